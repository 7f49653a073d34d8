/*
 * Holds the parameters for one of two elevator operations and, in perform, passes them with the
 * token from getToken() to an inherited WeijuApiCommand method. The constructor used decides which
 * branch can run. The optional direction, start, end and callback setters take effect only if
 * called before perform.
 */
package com.cynonex.weiju.command.elevator;

import android.content.Context;
import android.text.TextUtils;

import com.cynonex.weiju.api.WeijuApiCommand;
import com.cynonex.weiju.callback.CommandCallback;

public class ElevatorCallCommand extends WeijuApiCommand {
	private String elevatorId;
	private int floor;
	private int type;
	private String name;
	private String code;
	private String direction;
	private String start;
	private String end;
	private CommandCallback callback;

	public ElevatorCallCommand(Context context, String elevatorId, int floor) {
		super(context);
		this.elevatorId = elevatorId;
		this.floor = floor;
	}

	public ElevatorCallCommand(Context context, int type, String name,
			String code) {
		super(context);
		this.type = type;
		this.name = name;
		this.code = code;
	}

	@Override
	protected void perform() {
		// Control runs when elevatorId is non-empty and floor is nonzero. Otherwise registration
		// runs only if type is nonzero and both name and code are non-empty. If neither holds,
		// nothing is called and the callback never fires: new ElevatorCallCommand(ctx, null, 5)
		// takes neither branch.
		if (!TextUtils.isEmpty(elevatorId) && floor != 0)
			controlElevator(context, getToken(), elevatorId, floor, direction,
					start, end, callback);
		else if (type != 0 && !TextUtils.isEmpty(name) && !TextUtils.isEmpty(code))
			registerElevator(context, getToken(), type, name, code, callback);

	}

	public void setCallback(CommandCallback callback) {
		this.callback = callback;
	}

	/**
	 * Maps 1 to "up", 2 to "down" and 3 to "stop". Any other value returns early and keeps the
	 * earlier direction, which is null if never set. Example: setDirect(2) then setDirect(9)
	 * leaves "down".
	 */
	public void setDirect(int direction) {
		switch (direction) {
		case 1:
			this.direction = "up";
			break;
		case 2:
			this.direction = "down";
			break;
		case 3:
			this.direction = "stop";
			break;
		default:
			return;
		}
	}

	public void setStart(String start) {
		this.start = start;
	}

	public void setEnd(String end) {
		this.end = end;
	}

}

/*
 * Holds the flower's colour light controls as observable fields and turns user choices into
 * commands for a CommandSender supplied by the screen. apply() fills the fields from a reported
 * FlowerColorLightValueBean. Each setter updates its field first and then sends the matching
 * command, so the view changes before the device answers.
 */
package com.norvitec.smartlife.ui.main.family.deviceControl.dreamFlower.flowerColorLightCtl;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.norvitec.common.model.bean.device.FlowerColorLightValueBean;
import com.norvitec.smartlife.R;

/**
 * The colour light of the flower: four light modes (1 to 4), a colour and a brightness; the
 * controls are enabled only while the light is on. A chosen mode, colour or brightness goes to
 * the sender given by the screen.
 */
public class FlowerColorLightCtlViewModel {

    /**
     * Sends one command of the colour light with its value.
     */
    public interface CommandSender {
        void send(String command, String value);
    }

    public final ObservableInt mode = new ObservableInt();
    public final ObservableBoolean enabled = new ObservableBoolean();
    public final ObservableInt color = new ObservableInt();
    public final ObservableInt bright = new ObservableInt();

    private final CommandSender sender;

    public FlowerColorLightCtlViewModel(CommandSender sender) {
        this.sender = sender;
    }

    /**
     * The icon of mode button {@code buttonMode}: its selected form when it is the current mode.
     */
    public int getModeIcon(int buttonMode, int currentMode) {
        // Any buttonMode other than 1 to 3 falls to the mode 4 icons; a current mode of 0, as
        // apply() sets on unreadable input, selects none of the four buttons.
        boolean selected = buttonMode == currentMode;
        switch (buttonMode) {
            case 1:
                return selected ? R.drawable.ic_flower_light_mode1_selected : R.drawable.ic_flower_light_mode1;
            case 2:
                return selected ? R.drawable.ic_flower_light_mode2_selected : R.drawable.ic_flower_light_mode2;
            case 3:
                return selected ? R.drawable.ic_flower_light_mode3_selected : R.drawable.ic_flower_light_mode3;
            default:
                return selected ? R.drawable.ic_flower_light_mode4_selected : R.drawable.ic_flower_light_mode4;
        }
    }

    public void setMode(int newMode) {
        // A mode change while the light is off is ignored: neither the field nor the device
        // changes.
        if (!enabled.get()) {
            return;
        }
        mode.set(newMode);
        sender.send("mode", String.valueOf(newMode));
    }

    public void setColor(int rgb) {
        color.set(rgb);
        // The alpha byte is dropped and the colour is sent as six upper-case hex digits, e.g.
        // 0xFF12AB34 becomes "#12AB34".
        sender.send("color", String.format("#%06X", rgb & 0xFFFFFF));
    }

    public void setBright(int value) {
        bright.set(value);
        sender.send("bright", String.valueOf(value));
    }

    /**
     * Applies the reported state of the light.
     */
    public void apply(FlowerColorLightValueBean value) {
        // The light counts as on for "1" or "on" in any case; anything else, null included,
        // disables the controls.
        enabled.set("1".equals(value.getState()) || "on".equalsIgnoreCase(value.getState()));
        try {
            mode.set(Integer.parseInt(value.getMode()));
        } catch (NumberFormatException | NullPointerException ignored) {
            // Each field falls back to 0 on its own when its text is missing or unreadable, so one
            // bad field does not stop the others.
            mode.set(0);
        }
        try {
            bright.set(Integer.parseInt(value.getBright()));
        } catch (NumberFormatException | NullPointerException ignored) {
            bright.set(0);
        }
        try {
            // Color.parseColor accepts forms such as "#RRGGBB" and "#AARRGGBB" and rejects unknown
            // text with IllegalArgumentException.
            color.set(android.graphics.Color.parseColor(value.getColor()));
        } catch (IllegalArgumentException | NullPointerException ignored) {
            color.set(0);
        }
    }
}

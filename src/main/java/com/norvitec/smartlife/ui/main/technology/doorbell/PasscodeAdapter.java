/*
 * Shows IntercomPage passcodes in swipeable rows built in code and reports taps to the listener by
 * position. Each row is a vertical layout with a title and a period text view. The list is kept by
 * reference, so changes the owner makes appear once the adapter is notified.
 */
package com.norvitec.smartlife.ui.main.technology.doorbell;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.yanzhenjie.recyclerview.swipe.SwipeMenuAdapter;
import com.norvitec.smartlife.data.model.IntercomPage;

import java.util.List;

/**
 * Rows of the passcode list: visitor name, passcode and validity; a tap opens the passcode.
 */
public class PasscodeAdapter extends SwipeMenuAdapter<PasscodeAdapter.PasscodeHolder> {

    /** A tap on a passcode row. */
    public interface PasscodeItemClickListener {
        void onItemClick(int position);
    }

    private final Context context;
    private final List<IntercomPage> passcodes;
    private PasscodeItemClickListener listener;

    public PasscodeAdapter(Context context, List<IntercomPage> passcodes) {
        this.context = context;
        this.passcodes = passcodes;
    }

    public void setOnItemClickListener(PasscodeItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {
        // setPadding takes pixels, so these values are in pixels.
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.VERTICAL);
        row.setPadding(40, 24, 40, 24);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // The holder finds these two views by child index, so the first must stay the title and
        // the second the period.
        row.addView(new TextView(context));
        row.addView(new TextView(context));
        return row;
    }

    @Override
    public PasscodeHolder onCompatCreateViewHolder(View realContentView, int viewType) {
        return new PasscodeHolder(realContentView);
    }

    @Override
    public void onBindViewHolder(@NonNull PasscodeHolder holder, int position) {
        IntercomPage passcode = passcodes.get(position);
        // A null name or code prints as empty; for example, name "Li" with no code gives "Li  ".
        holder.title.setText((passcode.getVisitor_name() == null ? "" : passcode.getVisitor_name())
                + "  " + (passcode.getDoorCode() == null ? "" : passcode.getDoorCode()));
        // State 2 shows the expired label in place of the validity period.
        holder.period.setText(passcode.getState() == 2 ? "已过期"
                : (passcode.getStartTime() + " - " + passcode.getEndTime()));
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                // The position is read when the row is tapped, not when it is bound, so a row that
                // moved after binding still reports where it is now.
                listener.onItemClick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return passcodes.size();
    }

    static class PasscodeHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView period;

        PasscodeHolder(View itemView) {
            super(itemView);
            ViewGroup row = (ViewGroup) itemView;
            title = (TextView) row.getChildAt(0);
            period = (TextView) row.getChildAt(1);
        }
    }
}

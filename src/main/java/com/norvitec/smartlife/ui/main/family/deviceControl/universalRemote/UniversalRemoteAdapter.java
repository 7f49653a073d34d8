/*
 * Binds the entries of an ordered command map to list rows, one row per key, showing the command
 * name or the key when the name is empty. At construction the keys are copied into an array in the
 * map's iteration order. Every position, whether for binding, getKey or getCmdName, indexes that
 * array, so the map must not change afterwards.
 */
package com.norvitec.smartlife.ui.main.family.deviceControl.universalRemote;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvitec.smartlife.R;

import java.util.LinkedHashMap;

/**
 * 万能遥控适配器
 */

public class UniversalRemoteAdapter extends RecyclerView.Adapter<UniversalRemoteAdapter.ViewHolder> {

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_cmd_name)
        TextView tvCmdName;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

    private Context context;

    private LinkedHashMap<String, String> keyMap;

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Example: a key mapped to "" shows the key itself; a key with no entry gets empty text,
        // which also clears text left in a recycled row.
        String key = keys[position];

        if (keyMap.containsKey(key)) {
            String cmdName = keyMap.get(key);

            if (TextUtils.isEmpty(cmdName)) {
                cmdName = keys[position];
            }

            holder.tvCmdName.setText(cmdName);

        } else {
            holder.tvCmdName.setText("");
        }

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_universal_remote_recyclerview, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return keyMap.size();
    }

    /**
     * This initializer runs before the constructor body despite its position, so toArray receives
     * an empty array and returns a new one sized to the map.
     */
    private String[] keys = new String[0];

    public UniversalRemoteAdapter(Context context, LinkedHashMap<String, String> keyMap) {
        this.context = context;

        this.keyMap = keyMap;

        keys = keyMap.keySet().toArray(keys);

    }

    public String getKey(int index) {
        return keys[index];
    }

    public String getCmdName(int index) {
        String key = keys[index];
        return keyMap.get(key);
    }

}

// Stand-in for the QR code library (com.xys.libzxing: QR encoding and the scanner fragment): called members only.
package com.xys.libzxing.zxing.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * The QR scanner screen part: shows the hint and reports each decoded text to its callback.
 * This machine has no camera, so nothing is decoded unless a result is handed in (onDecoded).
 */
public class CaptureFragment extends Fragment {

    /** Decoded QR text. */
    public interface OnScanListener {
        void onSuccess(String result);
    }

    private String hint;
    private OnScanListener listener;

    public static CaptureFragment newInstance() {
        return new CaptureFragment();
    }

    public static CaptureFragment newInstance(String hint, OnScanListener listener) {
        CaptureFragment fragment = new CaptureFragment();
        fragment.hint = hint;
        fragment.listener = listener;
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        TextView view = new TextView(inflater.getContext());
        view.setGravity(Gravity.CENTER);
        view.setText(hint == null ? "" : hint);
        return view;
    }

    /** A decoded frame: the text goes to the callback. */
    public void onDecoded(String result) {
        if (listener != null) {
            listener.onSuccess(result);
        }
    }
}

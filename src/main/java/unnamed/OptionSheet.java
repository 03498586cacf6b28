/*
 * Builds and shows a dialog at the bottom of the screen with a row per option title and a cancel
 * row beneath, and reports the outcome to a listener. The Builder stores the titles, the cancel
 * title and cancelability in the fragment's argument Bundle, while the listener goes straight into
 * a field. onCreateDialog reads the Bundle back to build the rows. Every way out ends in
 * onDismiss, which hands the listener the cancelled flag that the cancel row or onCancel set
 * first.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A sheet at the bottom of the screen: one row per option title, then the cancel row.
 */
public class OptionSheet extends DialogFragment {
    private Listener listener;
    /**
     * Set true by the cancel row or by a dialog cancel before dismissal, and read in onDismiss.
     */
    private boolean cancelled;

    public static Builder builder(Context context, FragmentManager fragmentManager) {
        return new Builder(context, fragmentManager);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        // setOptionTitles must have been called, because the loop reads this array's length.
        String[] titles = args.getStringArray("titles");
        LinearLayout rows = new LinearLayout(getActivity());
        rows.setOrientation(LinearLayout.VERTICAL);
        rows.setBackgroundColor(Color.WHITE);
        // Runs one step past the titles so that the last row is the cancel row; titles {A, B} give
        // rows A, B and cancel, which click as 0, 1 and -1.
        for (int i = 0; i <= titles.length; i++) {
            TextView row = new TextView(getActivity());
            row.setText(i < titles.length ? titles[i] : args.getString("cancelTitle"));
            row.setTextColor(i < titles.length ? Color.BLACK : Color.RED);
            row.setTextSize(18);
            row.setGravity(Gravity.CENTER);
            // The padding is in pixels, giving each row 36 above and 36 below its text.
            row.setPadding(0, 36, 0, 36);
            row.setOnClickListener(new RowClick(i < titles.length ? i : -1));
            rows.addView(row);
        }
        Dialog dialog = new Dialog(getActivity());
        dialog.setContentView(rows);
        // A missing cancelable argument reads as false, and the sheet then closes only through a
        // row.
        dialog.setCanceledOnTouchOutside(args.getBoolean("cancelable"));
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return dialog;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Recorded before super so that the onDismiss that follows reports a cancel.
        cancelled = true;
        super.onCancel(dialog);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs for every dismissal, after an option click as well as after a cancel.
        if (listener != null) listener.onDismiss(this, cancelled);
    }

    class RowClick implements View.OnClickListener {
        final int row;

        RowClick(int row) {
            this.row = row;
        }

        @Override
        public void onClick(View view) {
            // Row -1 is the cancel row.
            if (row < 0) {
                // Set before dismiss so that onDismiss reports true; option rows leave it false.
                cancelled = true;
            } else if (listener != null) {
                listener.onOptionClick(OptionSheet.this, row);
            }
            dismiss();
        }
    }

    public interface Listener {
        void onOptionClick(OptionSheet sheet, int row);

        void onDismiss(OptionSheet sheet, boolean isCancelled);
    }

    public static class Builder {
        private final Context context;
        private final FragmentManager fragmentManager;
        private final Bundle args = new Bundle();
        private Listener listener;

        Builder(Context context, FragmentManager fragmentManager) {
            this.context = context;
            this.fragmentManager = fragmentManager;
        }

        public Builder setCancelTitle(String cancelTitle) {
            args.putString("cancelTitle", cancelTitle);
            return this;
        }

        public Builder setOptionTitles(String... titles) {
            args.putStringArray("titles", titles);
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            args.putBoolean("cancelable", cancelable);
            return this;
        }

        public Builder setListener(Listener listener) {
            this.listener = listener;
            return this;
        }

        public OptionSheet show() {
            OptionSheet sheet = (OptionSheet) Fragment.instantiate(context, OptionSheet.class.getName(), args);
            sheet.listener = listener;
            // Passes the same flag to the fragment, which decides whether Back can cancel the
            // dialog.
            sheet.setCancelable(args.getBoolean("cancelable"));
            // The tag lets callers look up the sheet with findFragmentByTag.
            sheet.show(fragmentManager, "OptionSheet");
            return sheet;
        }
    }
}

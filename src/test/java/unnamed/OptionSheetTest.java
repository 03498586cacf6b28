/*
 * Drives an OptionSheet on a bare FragmentActivity under Robolectric and records every Listener
 * callback in calls, so one assertion can check the whole sequence across several sheets. show
 * builds a two-option sheet with a cancel row and returns its dialog. tap and touchOutside act on
 * that dialog. Every helper idles the main looper after it acts, so callbacks have run before
 * anything is asserted.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OptionSheetTest {
    final List<String> calls = new ArrayList<>();
    /**
     * setup() drives the activity through its lifecycle to resumed, so its fragment manager can
     * show the sheet.
     */
    final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

    Dialog show(boolean cancelable) {
        OptionSheet sheet = OptionSheet.builder(activity, activity.getSupportFragmentManager())
                .setCancelTitle("Cancel")
                .setOptionTitles("First", "Second")
                .setCancelable(cancelable)
                .setListener(new OptionSheet.Listener() {
                    @Override
                    public void onOptionClick(OptionSheet sheet, int row) {
                        calls.add("option " + row);
                    }

                    @Override
                    public void onDismiss(OptionSheet sheet, boolean isCancelled) {
                        calls.add("dismissed, cancelled " + isCancelled);
                    }
                })
                .show();
        // Runs pending main-looper work so the sheet's dialog exists before getDialog is read.
        shadowOf(Looper.getMainLooper()).idle();
        return sheet.getDialog();
    }

    /**
     * Clicks the row-th child of the dialog's first content view. As the assertion below expects,
     * child 1 reports option 1 and child 2, after the two titles, acts as Cancel.
     */
    static void tap(Dialog dialog, int row) {
        ((ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(row).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void touchOutside(Dialog dialog) {
        dialog.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_OUTSIDE, 0, 0, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aRowReportsItsIndexWhileCancelAndATouchOutsideCancel() {
        // Three cancelable sheets: row 1 gives its option and then a dismiss that is not a cancel,
        // while the Cancel row and an outside touch each give one cancelled dismiss.
        tap(show(true), 1);
        tap(show(true), 2);
        touchOutside(show(true));
        assertEquals(Arrays.asList("option 1", "dismissed, cancelled false", "dismissed, cancelled true",
                "dismissed, cancelled true"), calls);

        // A sheet that is not cancelable ignores the outside touch: it stays showing and adds no
        // callback, so calls stays at four.
        Dialog fixed = show(false);
        touchOutside(fixed);
        assertTrue(fixed.isShowing());
        assertEquals(4, calls.size());
    }
}

/*
 * Test helpers that drive the agent and partner workbench the way a user does. open builds the
 * main screen from the login Intent, switches to the workbench tab and waits for a known tile. tap
 * and find locate a visible view by its exact text, then click it or the ancestor that handles
 * clicks. Robolectric only records the Intents a screen starts, so next and started build the
 * recorded screen themselves, and returnResult carries a finished screen's result back by hand.
 * money, rowTexts and row read what a loaded screen shows.
 */
package com.brisanex.haohansdjh.activity.delegate;

import static com.brisanex.haohansdjh.Screens.awaitNextStarted;
import static com.brisanex.haohansdjh.Screens.idleUntil;
import static com.brisanex.haohansdjh.Screens.texts;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.Screens;
import com.brisanex.haohansdjh.activity.main.FSWMainActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The agent/partner workbench as the user reaches it: log in, open the 代理/合伙人 tab, tap a tile. */
final class Workbench {

    private Workbench() {
    }

    /** Logs in through the login screen and opens the workbench tab once its tiles are shown. */
    static FSWMainActivity open(String user, String password) throws Exception {
        FSWMainActivity main = Robolectric.buildActivity(FSWMainActivity.class, Screens.login(user, password)).setup().get();
        main.selectTab(2);
        // Waiting for the 収入管理 tile means the tab's content has loaded before callers look for
        // other tiles.
        shows(main, "收入管理");
        return main;
    }

    /** Waits until the screen shows all the texts. */
    static boolean shows(final Activity activity, final String... expected) throws Exception {
        // containsAll ignores order and any extra texts, so the screen may show more than
        // expected. With no expected texts the condition holds at once.
        return idleUntil(() -> texts(activity).containsAll(Arrays.asList(expected)), 10000);
    }

    /** Taps the view showing the text, once shown (a list cell through its list, else the view or its clickable parent). */
    static void tap(Activity activity, String text) throws Exception {
        tap(activity.getWindow().getDecorView(), text);
    }

    static void tap(final View root, final String text) throws Exception {
        // If the text never shows within 10 seconds, the following find returns null and the loop
        // below throws NullPointerException, which fails the test.
        idleUntil(() -> find(root, text) != null, 10000);
        View view = find(root, text);
        // Climbs until the view is a list cell, is clickable itself, or has no View parent (the
        // decor view's parent is not a View). For example, a label inside a clickable tile layout
        // hands the click to that layout.
        while (!(view.getParent() instanceof AdapterView) && !view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        // A cell inside an AdapterView goes through performItemClick, because the list's
        // OnItemClickListener does not receive a plain performClick on the cell.
        if (view.getParent() instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) view.getParent();
            list.performItemClick(view, list.getPositionForView(view), 0);
        } else {
            view.performClick();
        }
    }

    /** Taps the view showing the text and returns the screen it started, built from its Intent. */
    static <T extends Activity> T next(Activity activity, String text) throws Exception {
        tap(activity, text);
        return started(activity);
    }

    /** The screen the activity started last, built from the Intent it started it with. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T started(Activity activity) throws Exception {
        // Waits up to 5 seconds for the Intent and loads the class it names. The unchecked cast
        // means a wrong T only fails as a ClassCastException at the caller.
        Intent intent = awaitNextStarted(activity, 5000);
        Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
        // setup() takes the new screen through create, start and resume, so its views exist and
        // its loads have begun.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Hands the result of a screen that finished back to the screen that started it for a result. */
    static void returnResult(Activity caller, Activity finished) {
        // The finished screen's own Intent is passed as the request, so the caller's shadow can
        // match it to the startActivityForResult call that made it. Idling the main looper then
        // runs whatever onActivityResult posted.
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the positive button of the dialog shown last. */
    static void confirm() {
        // Throws NullPointerException if no dialog has been shown or it has no btn_pos.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos).performClick();
    }

    /** The money the screen shows (workbench header, funds), once loaded. */
    static double money(final Activity main) throws Exception {
        // Waits until the text is only digits and dots, so an empty or prefixed placeholder is not
        // parsed. For example "1200.50" passes, while "" and "¥1200.50" keep it waiting.
        idleUntil(() -> main.findViewById(R.id.money_text) != null
                && ((TextView) main.findViewById(R.id.money_text)).getText().toString().matches("[0-9.]+"), 10000);
        return Double.parseDouble(((TextView) main.findViewById(R.id.money_text)).getText().toString());
    }

    /** The texts of every row of the screen's list, scrolling it row by row. */
    static List<String> rowTexts(Activity activity) throws Exception {
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        List<String> all = new ArrayList<>();
        // A RecyclerView only lays out rows near the viewport. Each position is scrolled to and
        // the looper idled so its holder exists before findViewHolderForAdapterPosition reads it.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            all.addAll(texts(list.findViewHolderForAdapterPosition(i).itemView));
        }
        return all;
    }

    /** The list row that shows the text. */
    static View row(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        // Climbs to the RecyclerView's direct child, the row itself. Throws NullPointerException
        // if no visible view shows the text.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /**
     * Depth-first search in child order that returns the first TextView whose whole text equals
     * the argument. Any view that is not VISIBLE is skipped with its whole subtree, so hidden
     * copies of a text never match.
     */
    static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}

/*
 * Opens the welcome screen, finds the first clickable span in the consent dialog's PrivacyName
 * text and touches it at its laid-out position with a down and up event. It then follows to the
 * started activity and checks that it is the web page screen, titled for the agreement and loading
 * its URL. Native graphics mode gives the TextView a real layout, so getLayout and the position
 * math work as on a device.
 */
package sample.com.wisdomhealth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static sample.com.wisdomhealth.host.AppHost.dialog;
import static sample.com.wisdomhealth.host.AppHost.follow;
import static sample.com.wisdomhealth.host.AppHost.texts;

import android.app.Activity;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.galtatec.lib_common.WebView.WebViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import sample.com.wisdomhealth.host.AppHost;
import sample.com.wisdomhealth.ui.WelcomeActivity;

/** The web page screen, reached from the consent dialog's agreement link. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WebPageTest {

    @Before
    public void setUp() {
        AppHost.server();
    }

    @Test
    public void consentDialogsAgreementLinkOpensThePageUnderItsTitle() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        TextView links = dialog().findViewById(R.id.PrivacyName);
        // a finger on the first link of the text (native graphics lay the text out as a device does)
        Spanned text = (Spanned) links.getText();
        Layout layout = links.getLayout();
        // One character past the span start puts the touch inside the link instead of on its left
        // edge, next to the text before it.
        int at = text.getSpanStart(text.getSpans(0, links.length(), ClickableSpan.class)[0]) + 1;
        int line = layout.getLineForOffset(at);
        float x = links.getTotalPaddingLeft() + layout.getPrimaryHorizontal(at);
        // The middle of the link's line, e.g. a line from 0 to 40 px with 10 px top padding gives
        // y = 30.
        float y = links.getTotalPaddingTop() + (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f;
        links.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up event comes at the same point as the down, so the span's click fires there.
        links.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
        Activity page = follow(welcome);
        assertTrue(page instanceof WebViewActivity);
        assertTrue(texts(page.getWindow().getDecorView()).contains("用户协议"));
        WebView web = find(page.getWindow().getDecorView(), WebView.class);
        // Robolectric's WebView shadow records the URL the page loaded.
        assertEquals("https://app.health-portal.example/med/userprivacy.html", shadowOf(web).getLastLoadedUrl());
    }

    /**
     * Depth-first search returning the view itself or the first descendant of the type, or null
     * when there is none.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}

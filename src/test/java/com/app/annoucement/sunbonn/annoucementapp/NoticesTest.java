/*
 * Robolectric tests for the notice screens. Each test builds a screen from an intent, clicks its
 * views, then checks either the next activity it started (class and extras) or the texts and
 * visibility of its views. The helpers below are meant to be combined: open runs a screen up to
 * its visible state, to makes the intent, and started consumes the next started intent and checks
 * which class it targets. The expected rows and texts depend on the guardian id given to loggedIn
 * and on the class id in each intent.
 */
package com.app.annoucement.sunbonn.annoucementapp;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.TextView;

import com.app.annoucement.sunbonn.annoucementapp.extras.Constants;
import com.app.annoucement.sunbonn.annoucementapp.models.Notice;
import com.app.annoucement.sunbonn.annoucementapp.network.general.Helper;
import com.app.annoucement.sunbonn.annoucementapp.network.retrofit.NetworkConstants;
import com.app.annoucement.sunbonn.annoucementapp.network.retrofit.RestClient;
import com.app.annoucement.sunbonn.annoucementapp.screens.ClassessListScreen;
import com.app.annoucement.sunbonn.annoucementapp.screens.HomeScreen;
import com.app.annoucement.sunbonn.annoucementapp.screens.NoticeDetailScreen;
import com.app.annoucement.sunbonn.annoucementapp.screens.NoticesListScreen;
import com.app.annoucement.sunbonn.annoucementapp.screens.WebviewScreen;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class NoticesTest extends NoticeBoardTestBase {

    /**
     * setup() drives the activity through create, start, postCreate, resume and visible, so its
     * views and click handlers are ready when it is returned.
     */
    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private Intent to(Class<?> screen) {
        return new Intent(app, screen);
    }

    /**
     * getNextStartedActivity removes the intent from the queue, so consecutive calls check
     * consecutive starts. If nothing was started the intent is null and the test fails with a
     * NullPointerException rather than an assertion.
     */
    private static Intent started(Activity activity, Class<?> screen) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * The cast assumes the id belongs to a TextView inside row; any other view type throws
     * ClassCastException.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static Toolbar toolbar(Activity activity) {
        return activity.findViewById(R.id.mtoolbar);
    }

    @Test
    public void homeOpensGeneralNoticesAndTheClassList() throws Exception {
        loggedIn("G1001");
        HomeScreen home = open(HomeScreen.class, to(HomeScreen.class));
        home.findViewById(R.id.general_btn).performClick();
        // The general button opens the notice list with class id "1", the same id that later gives
        // the "General Notices" title.
        assertEquals("1", started(home, NoticesListScreen.class).getStringExtra(Constants.CLASSID));
        // The previous intent was already consumed by started, so the next queued start must come
        // from this click.
        home.findViewById(R.id.classwise_btn).performClick();
        started(home, ClassessListScreen.class);
    }

    @Test
    public void classListShowsTheGuardiansClassesAndOpensTheirNotices() throws Exception {
        loggedIn("G1001");
        ClassessListScreen screen = open(ClassessListScreen.class, to(ClassessListScreen.class));
        RecyclerView list = screen.findViewById(R.id.class_name_list);
        // Running the queued main-thread tasks lets the list bind its rows before they are
        // counted.
        shadowOf(Looper.getMainLooper()).idle();
        // Guardian G1001 has two classes: the first row reads "Class 5 A", and clicking it passes
        // class id "5".
        assertEquals(2, list.getChildCount());
        TextView first = (TextView) list.getChildAt(0);
        assertEquals("Class 5 A", first.getText().toString());
        first.performClick();
        assertEquals("5", started(screen, NoticesListScreen.class).getStringExtra(Constants.CLASSID));
    }

    @Test
    public void classListWithoutClassesShowsItsLabel() throws Exception {
        loggedIn("G1002");
        ClassessListScreen screen = open(ClassessListScreen.class, to(ClassessListScreen.class));
        // Guardian G1002 has no classes, so the screen shows the label instead of rows.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.no_class_registrattion_lbl).getVisibility());
    }

    @Test
    public void generalNoticesShowRowsWithTheAttachmentIconOnlyForFiles() throws Exception {
        loggedIn("G1001");
        NoticesListScreen screen = open(NoticesListScreen.class, to(NoticesListScreen.class).putExtra(Constants.CLASSID, "1"));
        RecyclerView list = screen.findViewById(R.id.general_notice_list);
        // The rows are not there as soon as the screen opens, so the test polls until both appear
        // rather than asserting at once.
        waitFor(() -> list.getChildCount() == 2);
        assertEquals("General Notices", toolbar(screen).getTitle().toString());
        // getLatestDialog returns the last dialog shown, so the screen must have shown one while
        // loading, and it must be dismissed once the rows are bound.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        View withFile = list.getChildAt(0);
        assertEquals("School closed on Friday", text(withFile, R.id.notifiation_title));
        assertEquals("2026-12-18", text(withFile, R.id.notice_date));
        assertEquals("09:00", text(withFile, R.id.notice_time));
        // Only the first notice has a file: its attachment icon is VISIBLE, while the second row's
        // icon is GONE rather than INVISIBLE.
        assertEquals(View.VISIBLE, withFile.findViewById(R.id.notice_attachment).getVisibility());
        assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.notice_attachment).getVisibility());

        // Both the whole row and its title view open the detail screen; each click is checked
        // against its own started intent, and the row's Notice travels as a Serializable extra.
        withFile.performClick();
        Notice notice = (Notice) started(screen, NoticeDetailScreen.class).getSerializableExtra(Constants.NOTICE_DETAILS);
        assertEquals("School closed on Friday", notice.getNot_title());
        withFile.findViewById(R.id.notifiation_title).performClick();
        started(screen, NoticeDetailScreen.class);
    }

    @Test
    public void classWithoutNoticesShowsItsLabelAndTheBackIconCloses() throws Exception {
        loggedIn("G1001");
        NoticesListScreen screen = open(NoticesListScreen.class, to(NoticesListScreen.class).putExtra(Constants.CLASSID, "6"));
        // Class "6" has no notices, so the test waits for the empty label. Any class other than
        // "1" gets the "ClassWise Notices" title.
        waitFor(() -> screen.findViewById(R.id.no_annoucement_label).getVisibility() == View.VISIBLE);
        Toolbar toolbar = toolbar(screen);
        assertEquals("ClassWise Notices", toolbar.getTitle().toString());
        // The toolbar's navigation icon is an ImageButton child with no id, so every ImageButton
        // child is clicked; the screen must then be finishing.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(screen.isFinishing());
    }

    @Test
    public void noticeDetailShowsTheNoticeAndItsAttachmentButtonOnlyForAFile() throws Exception {
        // The notices are fetched synchronously through the Retrofit client with the same
        // arguments as the general list. The first has the file circular.pdf and the second has
        // none.
        List<Notice> notices = RestClient.getRestAdapter().getNotices("11", "1").execute().body();
        NoticeDetailScreen screen = open(NoticeDetailScreen.class,
                to(NoticeDetailScreen.class).putExtra(Constants.NOTICE_DETAILS, notices.get(0)));
        // android.R.id.content is the root of the activity's content view, so text() can find
        // every detail field beneath it.
        View root = screen.findViewById(android.R.id.content);
        assertEquals("School closed on Friday", text(root, R.id.notification_title));
        assertEquals("The school stays closed for the local election.", text(root, R.id.notification_description));
        assertEquals("2026-12-18", text(root, R.id.notification_date));
        assertEquals("09:00", text(root, R.id.notification_time));
        screen.findViewById(R.id.notification_attactment).performClick();
        // The viewer receives only the file name; it builds the full URL itself.
        assertEquals("circular.pdf", started(screen, WebviewScreen.class).getStringExtra(Constants.NOTICE_ATTACHMENT));

        NoticeDetailScreen noFile = open(NoticeDetailScreen.class,
                to(NoticeDetailScreen.class).putExtra(Constants.NOTICE_DETAILS, notices.get(1)));
        assertEquals(View.GONE, noFile.findViewById(R.id.notification_attactment).getVisibility());
    }

    /**
     * Opens the attachment viewer for a bare file name and returns its WebView, so each test can
     * read what URL was loaded.
     */
    private WebView attachment(String file) {
        WebviewScreen screen = open(WebviewScreen.class, to(WebviewScreen.class).putExtra(Constants.NOTICE_ATTACHMENT, file));
        return screen.findViewById(R.id.web_view);
    }

    @Test
    public void attachmentViewerLoadsImagesDirectlyAndOtherFilesThroughTheViewer() {
        String image = NetworkConstants.BASE_ATTACHMENT_URL + "timetable.png";
        // Images load directly: "timetable.png" becomes BASE_ATTACHMENT_URL followed by
        // "timetable.png".
        assertEquals(image, shadowOf(attachment("timetable.png")).getLastLoadedUrl());
        WebView pdf = attachment("circular.pdf");
        // Other files go through the viewer URL: BASE_PDF_URL, then BASE_ATTACHMENT_URL, then
        // "circular.pdf".
        String pdfUrl = NetworkConstants.BASE_PDF_URL + NetworkConstants.BASE_ATTACHMENT_URL + "circular.pdf";
        assertEquals(pdfUrl, shadowOf(pdf).getLastLoadedUrl());

        // Robolectric's WebView loads nothing, so the client's callbacks are called by hand. A
        // page start shows the progress dialog, a page finish dismisses it, and an error shows its
        // description as a toast.
        WebViewClient client = shadowOf(pdf).getWebViewClient();
        client.onPageStarted(pdf, pdfUrl, null);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        client.onPageFinished(pdf, pdfUrl);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        client.onReceivedError(pdf, WebViewClient.ERROR_HOST_LOOKUP, "net::ERR_NAME_NOT_RESOLVED", pdfUrl);
        assertEquals("net::ERR_NAME_NOT_RESOLVED", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void helperFetchesAClassesNoticesAndOpensTheirList() throws Exception {
        loggedIn("G1001");
        HomeScreen home = open(HomeScreen.class, to(HomeScreen.class));
        // Helper fetches class "5" itself and starts the notice list with the fetched notices
        // attached, instead of the list screen loading them.
        new Helper().getNotices(home, "11", "5");
        // peekNextStartedActivity leaves the intent queued, so started() below can still consume
        // and check it.
        waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        Intent intent = started(home, NoticesListScreen.class);
        // Class "5" holds exactly one notice, passed as a serializable ArrayList under
        // NOTICE_DATA.
        assertEquals(1, ((ArrayList<?>) intent.getSerializableExtra(Constants.NOTICE_DATA)).size());
        NoticesListScreen list = open(NoticesListScreen.class, intent);
        assertEquals("ClassWise Notices", toolbar(list).getTitle().toString());
    }

    @Test
    public void helperWithoutPhoneStateAsksForIt() throws Exception {
        loggedIn("G1001");
        // With READ_PHONE_STATE denied, Helper requests that permission with request code 201 and
        // starts nothing.
        shadowOf(app).denyPermissions(Manifest.permission.READ_PHONE_STATE);
        HomeScreen home = open(HomeScreen.class, to(HomeScreen.class));
        new Helper().getNotices(home, "11", "5");
        assertEquals(201, shadowOf(home).getLastRequestedPermission().requestCode);
    }
}

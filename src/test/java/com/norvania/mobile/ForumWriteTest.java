/*
 * Robolectric tests that drive the forum's writing screens against a StubServer and check both the
 * screens and what the server stored. The screens covered are the thread editor, the reply editor,
 * a thread's quick-reply bar, the verification-code dialog, and the faces and photos panels. Each
 * test starts activities through start, which records their controllers in the shared started
 * list; closeScreens tears them down in reverse order after the test. forgetPhotos empties the
 * PhotoManager singleton before each test. A typical test logs in with logIn, opens an editor,
 * fills fields with type, and finishes through enterCode, which reads the right code from the
 * server's codes map.
 */
package com.norvania.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.TransitionDrawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.google.gson.JsonObject;
import com.norvania.mobile.activities.forums.ForumPostActivity_;
import com.norvania.mobile.activities.forums.ForumReplyActivity_;
import com.norvania.mobile.activities.forums.PlatesDetailActivity_;
import com.norvania.mobile.activities.forums.ThemeDetailActivity_;
import com.norvania.mobile.activities.login.LoginActivity_;
import com.norvania.mobile.constants.Faces;
import com.norvania.mobile.fragments.forum.VerificationFragment_;
import com.norvania.mobile.fragments.forum.editer.FacesFragment_;
import com.norvania.mobile.fragments.forum.editer.PhotosFragment_;
import com.norvania.mobile.models.forum.Forum;
import com.norvania.mobile.models.forum.ForumFloor;
import com.norvania.mobile.models.forum.ForumType;
import com.norvania.mobile.utils.PhotoManager;
import com.norvania.mobile.views.pullview.PullListView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ForumWriteTest {
    /**
     * The stub server names each upload by this prefix plus the upload's index in store.uploads.
     * So if 3 uploads are stored before a test, its first new upload is UPLOAD + 3 and its second
     * is UPLOAD + 4.
     */
    private static final String UPLOAD = stubserver.Store.UPLOAD;
    /**
     * Holds the controllers of every activity started through start in the current test, oldest
     * first. It is static so the static helpers can reach it, and closeScreens empties it after
     * each test.
     */
    private static final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void forgetPhotos() {
        // PhotoManager is a singleton that outlives a single test. Its photo list is cleared first
        // so that earlier tests' picks do not change this test's panel cell counts or upload
        // counts.
        PhotoManager.getInstance().clearPhotos();
    }

    /** Closes this test's screens, as leaving them does, so none of them takes the next test's events. */
    @After
    public void closeScreens() {
        // Walks backwards so a screen opened on top of another, such as the reply editor over a
        // thread, is taken down before the screen beneath it. Screens that are already destroyed
        // are skipped, so each controller is destroyed at most once.
        for (int i = started.size() - 1; i >= 0; i--) {
            if (!started.get(i).get().isDestroyed()) started.get(i).pause().stop().destroy();
        }
        started.clear();
    }

    /**
     * Builds the activity with the given intent and runs setup, which takes it through create,
     * start and resume. It then records the controller so that controller(activity) can find it
     * and closeScreens can destroy it. When logIn has no intent from the app, it passes null here.
     */
    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        started.add(controller);
        return controller.get();
    }

    /** J28: from a board, post a thread (logged out: login first, then the verification code). */
    @Test
    public void postThreadFromBoardAfterLoginAndCode() throws Exception {
        StubServer server = Stand.server();
        // Opens board 10 by id, then waits until the board's name appears somewhere in its view
        // tree, which shows that its data has loaded.
        PlatesDetailActivity_ board = start(PlatesDetailActivity_.class, new Intent().putExtra("PLATES_ID", 10));
        Stand.frames(() -> hasText(board.getWindow().getDecorView(), "安卓手机"));
        board.findViewById(R.id.send_panel).performClick();
        // The board's send tap only records the intent it starts. The test starts the editor from
        // that intent by hand, so the editor shows whatever forum the board put into the extras.
        Intent next = shadowOf(board).getNextStartedActivity();
        assertEquals(ForumPostActivity_.class.getName(), next.getComponent().getClassName());
        ForumPostActivity_ post = start(ForumPostActivity_.class, next);
        assertEquals("安卓手机", text(post, R.id.forum_name));
        // Without a reward flag in the intent, the reward panel stays hidden.
        assertEquals(View.GONE, post.findViewById(R.id.reward_panel).getVisibility());
        post.findViewById(R.id.forum_type_button).performClick();
        // The type picker is a PopupWindow, so it is fetched as the latest popup the application
        // has shown.
        PopupWindow types = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(types.isShowing());
        // The row is picked by its label, and the popup closes after the click. The stored thread
        // must later carry this type's typeid, which the assertion below expects to be 2.
        clickRow(types.getContentView(), "分享");
        assertFalse(types.isShowing());
        assertEquals("分享", text(post, R.id.forum_type_button));
        type(post, R.id.title_edit, "新手求助");
        type(post, R.id.content_edit, "怎么截屏？");
        // While logged out, send opens login instead of the code dialog. After the login screen
        // finishes, enterCode waits for the dialog without a second tap, so the editor must open
        // the dialog on its own once logged in.
        post.findViewById(R.id.send_panel).performClick();
        Intent login = shadowOf(post).getNextStartedActivity();
        assertEquals(LoginActivity_.class.getName(), login.getComponent().getClassName());
        logIn(login);
        enterCode(server, post, true);
        // The editor finishes only after the thread is accepted. The board must then list the new
        // subject, so it reloads after the post.
        Stand.frames(post::isFinishing);
        assertEquals("发帖成功!", Stand.toast());
        JsonObject thread = lastThread(server);
        assertEquals("新手求助", thread.get("subject").getAsString());
        assertEquals("怎么截屏？", thread.get("message").getAsString());
        assertEquals(10, thread.get("fid").getAsInt());
        assertEquals(2, thread.get("typeid").getAsInt());
        Stand.frames(() -> hasText(board.getWindow().getDecorView(), "新手求助"));
    }

    /** J28 with photos: they are uploaded first, their urls appended, and the thread posted once. */
    @Test
    public void postWithPhotosUploadsThemThenPostsOnce() throws Exception {
        StubServer server = Stand.server();
        logIn(null);
        ForumPostActivity_ post = openPostEditor(false);
        post.findViewById(R.id.edit_face_button).performClick();
        PhotosFragment_ photos = await(post, PhotosFragment_.class);
        File picture = pictureFile();
        // The same file is picked twice, which gives two photos and so two uploads.
        pick(post, photos, picture);
        pick(post, photos, picture);
        // Counts are taken before sending because the store may already hold entries. The
        // assertions below compare against these counts instead of absolute sizes.
        int uploads = server.store.uploads.size();
        int threads = server.store.threads.size();
        type(post, R.id.title_edit, "晒图");
        type(post, R.id.content_edit, "两张照片");
        post.findViewById(R.id.send_panel).performClick();
        enterCode(server, post, true);
        Stand.frames(post::isFinishing);
        assertEquals(uploads + 2, server.store.uploads.size());
        assertEquals(threads + 1, server.store.threads.size());
        String message = lastThread(server).get("message").getAsString();
        // Each upload's url goes on its own line after the typed text, in pick order, using
        // indexes uploads and uploads + 1. For example, with 3 earlier uploads the message ends
        // with [img]UPLOAD3[/img] followed by [img]UPLOAD4[/img]. The thread is stored only once,
        // after both uploads.
        assertEquals("两张照片\n[img]" + UPLOAD + uploads + "[/img]\n[img]" + UPLOAD + (uploads + 1) + "[/img]", message);
        // The first new upload must hold exactly the picked file's bytes.
        assertTrue(Arrays.equals(Files.readAllBytes(picture.toPath()), server.store.uploads.get(uploads)));
    }

    /** J28 rules: the title, content and reward are checked before anything is asked or sent; the reward goes with the post. */
    @Test
    public void postChecksTitleContentAndRewardFirst() throws Exception {
        StubServer server = Stand.server();
        logIn(null);
        ForumPostActivity_ post = openPostEditor(true);
        assertEquals(View.VISIBLE, post.findViewById(R.id.reward_panel).getVisibility());
        // Each empty field is reported by its own toast, checked in the order title, content,
        // reward. No verification dialog opens until all three fields are filled.
        post.findViewById(R.id.send_panel).performClick();
        assertEquals("请输入帖子标题", Stand.toast());
        type(post, R.id.title_edit, "悬赏");
        post.findViewById(R.id.send_panel).performClick();
        assertEquals("请输入帖子内容", Stand.toast());
        type(post, R.id.content_edit, "求一个壁纸");
        post.findViewById(R.id.send_panel).performClick();
        assertEquals("请输入悬赏金额", Stand.toast());
        assertTrue(verifications(post).isEmpty());
        type(post, R.id.reward_type_edit, "50");
        post.findViewById(R.id.send_panel).performClick();
        assertEquals(1, verifications(post).size());
        enterCode(server, post, true);
        Stand.frames(post::isFinishing);
        // The reward typed as 50 must travel as the integer price field of the last POST to the
        // forum's thread endpoint.
        assertEquals(50, server.lastCalls.get("POST " + StubServer.FORUM + "/thread").json().get("price").getAsInt());
    }

    /** J28/J34 rule: a wrong code is refused with 13007, the dialog comes back, and the right code posts. */
    @Test
    public void wrongCodeIsRefusedThenTheNewCodePosts() throws Exception {
        StubServer server = Stand.server();
        logIn(null);
        ForumPostActivity_ post = openPostEditor(false);
        int threads = server.store.threads.size();
        type(post, R.id.title_edit, "验证码");
        type(post, R.id.content_edit, "第二次才对");
        post.findViewById(R.id.send_panel).performClick();
        // Passing false makes enterCode submit the right code with an x in front, so the code can
        // never match.
        enterCode(server, post, false);
        Stand.frames(() -> "验证码错误!".equals(Stand.toast()));
        // After the refusal toast, no thread has been stored and the editor is still open.
        assertEquals(threads, server.store.threads.size());
        assertFalse(post.isFinishing());
        // enterCode waits for a dialog again, so the app must reopen it after the refusal. The
        // fresh code then posts exactly one thread.
        enterCode(server, post, true);
        Stand.frames(post::isFinishing);
        assertEquals(threads + 1, server.store.threads.size());
    }

    /** J30: typing in a thread shows the reply button, which sends the reply after a code; the thread reloads. */
    @Test
    public void quickReplyInThreadAfterCode() throws Exception {
        StubServer server = Stand.server();
        ThemeDetailActivity_ thread = openThread("101");
        EditText input = thread.findViewById(R.id.et_forum_reply_input);
        // The reply button shows only while the input holds text. While it shows, the add button
        // that opens the full editor is hidden.
        assertEquals(View.GONE, thread.findViewById(R.id.tv_forum_reply_button).getVisibility());
        input.setText("换块电池试试");
        assertEquals(View.VISIBLE, thread.findViewById(R.id.tv_forum_reply_button).getVisibility());
        assertEquals(View.GONE, thread.findViewById(R.id.iv_thread_add).getVisibility());
        thread.findViewById(R.id.tv_forum_reply_button).performClick();
        // While logged out, tapping reply shows a toast and starts login. The test logs in and
        // taps again, which this time opens the code dialog.
        assertEquals("您还没有登录，请先登录", Stand.toast());
        Intent login = shadowOf(thread).getNextStartedActivity();
        assertEquals(LoginActivity_.class.getName(), login.getComponent().getClassName());
        logIn(login);
        thread.findViewById(R.id.tv_forum_reply_button).performClick();
        enterCode(server, thread, true);
        // Waits until the thread's list holds a floor starting with the reply text, which means
        // the thread was reloaded from the server. The input must be cleared afterwards.
        Stand.frames(() -> hasFloor(thread, "换块电池试试"));
        assertEquals("回帖成功!", Stand.toast());
        assertEquals("", input.getText().toString());
        JsonObject reply = server.store.posts.get(server.store.posts.size() - 1);
        // The screen received the thread id as the string "101", but the stored post must carry
        // tid as the number 101.
        assertEquals(101, reply.get("tid").getAsInt());
        assertEquals("换块电池试试", reply.get("message").getAsString());
    }

    /** J31: the full reply editor, with a face and a photo; the thread reloads on return. */
    @Test
    public void fullReplyEditorSendsFaceAndPhotoThenThreadReloads() throws Exception {
        StubServer server = Stand.server();
        logIn(null);
        ThemeDetailActivity_ thread = openThread("100");
        thread.findViewById(R.id.iv_thread_add).performClick();
        // The editor is started for a result. The thread is paused by hand, as it would be when
        // leaving the foreground, and the editor is then built from that same intent.
        ShadowActivity.IntentForResult editorStart = shadowOf(thread).getNextStartedActivityForResult();
        assertEquals(ForumReplyActivity_.class.getName(), editorStart.intent.getComponent().getClassName());
        controller(thread).pause();
        ForumReplyActivity_ editor = start(ForumReplyActivity_.class, editorStart.intent);
        assertEquals("安卓刷机入门", text(editor, R.id.forum_name));
        type(editor, R.id.edit_text, "学到了");
        // In this editor send_button opens the faces panel. The face at position 0 must insert
        // Faces.biggrin's key, as the assertion on the message expects. edit_face_button then
        // switches to the photos panel.
        editor.findViewById(R.id.send_button).performClick();
        clickFace(await(editor, FacesFragment_.class), 0);
        editor.findViewById(R.id.edit_face_button).performClick();
        int uploads = server.store.uploads.size();
        pick(editor, await(editor, PhotosFragment_.class), pictureFile());
        // reply_button sends the reply. The editor must finish with result code 272, and the test
        // hands that code to the thread through receiveResult before resuming it, so the thread
        // reloads and shows the new floor.
        editor.findViewById(R.id.reply_button).performClick();
        enterCode(server, editor, true);
        Stand.frames(editor::isFinishing);
        assertEquals(272, shadowOf(editor).getResultCode());
        JsonObject reply = server.store.posts.get(server.store.posts.size() - 1);
        assertEquals(100, reply.get("tid").getAsInt());
        // The face's key follows the typed text directly, and the photo's url follows on its own
        // line.
        assertEquals("学到了" + Faces.biggrin.getKey() + "\n[img]" + UPLOAD + uploads + "[/img]", reply.get("message").getAsString());
        shadowOf(thread).receiveResult(editorStart.intent, 272, null);
        controller(thread).resume();
        Stand.frames(() -> hasFloor(thread, "学到了"));
        // the editor's code was spent there: a quick reply afterwards asks for a new one
        ((EditText) thread.findViewById(R.id.et_forum_reply_input)).setText("再顶一下");
        thread.findViewById(R.id.tv_forum_reply_button).performClick();
        // Exactly one dialog must be open. awaitImage then waits for its image so nothing is still
        // loading when the test ends.
        assertEquals(1, verifications(thread).size());
        awaitImage(server, verifications(thread).get(0));
    }

    /** J34: the code image comes from the server, a tap reloads it, cancel closes, the keyboard's send submits. */
    @Test
    public void verificationDialogReloadsCancelsAndSubmitsFromKeyboard() throws Exception {
        StubServer server = Stand.server();
        logIn(null);
        ForumPostActivity_ post = openPostEditor(false);
        type(post, R.id.title_edit, "键盘发送");
        type(post, R.id.content_edit, "用回车");
        post.findViewById(R.id.send_panel).performClick();
        VerificationFragment_ dialog = await(post, VerificationFragment_.class);
        // first is the sid the server issued for the dialog's first image.
        String first = awaitImage(server, dialog);
        ImageView image = dialog.getView().findViewById(R.id.iv_verification);
        // Glide fades from its placeholder to the server's image of four digits, 60 x 24 px (scaled to fit).
        Stand.frames(() -> image.getDrawable() instanceof TransitionDrawable);
        // Layer 1 of the TransitionDrawable is the loaded image. Cross-multiplying checks the
        // 60:24 aspect ratio whatever the scale: for example, a 150 x 60 bitmap gives 60*60 =
        // 24*150 = 3600.
        Bitmap loaded = ((GlideBitmapDrawable) ((TransitionDrawable) image.getDrawable()).getDrawable(1)).getBitmap();
        assertEquals(60 * loaded.getHeight(), 24 * loaded.getWidth());
        // Tapping the code area requests a new image, so the server's last sid changes.
        dialog.getView().findViewById(R.id.ll_code).performClick();
        assertNotEquals(first, awaitImage(server, dialog));
        // Cancel removes the dialog without sending. A second send tap opens a fresh dialog with
        // its own code.
        dialog.getView().findViewById(R.id.tv_cancel).performClick();
        assertTrue(verifications(post).isEmpty());
        post.findViewById(R.id.send_panel).performClick();
        VerificationFragment_ again = await(post, VerificationFragment_.class);
        EditText field = again.getView().findViewById(R.id.et_code);
        field.setText(server.store.codes.get(awaitImage(server, again)));
        // The keyboard's send action submits just as the button does, and the dialog is gone right
        // away.
        field.onEditorAction(EditorInfo.IME_ACTION_SEND);
        assertTrue(verifications(post).isEmpty());
        Stand.frames(post::isFinishing);
        assertEquals("用回车", lastThread(server).get("message").getAsString());
    }

    /** J35: the faces panel shows every face; a tap puts the face's code into the text as an image. */
    @Test
    public void facesPanelInsertsFaceAsImageWithItsCode() throws Exception {
        Stand.server();
        ForumReplyActivity_ editor = openReplyEditor();
        type(editor, R.id.edit_text, "好");
        editor.findViewById(R.id.send_button).performClick();
        FacesFragment_ faces = await(editor, FacesFragment_.class);
        // The panel has one cell per Faces constant.
        assertEquals(Faces.values().length, faces.recyclerView.getAdapter().getItemCount());
        // The cell at smile's ordinal inserts smile's key after the text. Because type left the
        // cursor at the end of the one-character text, the face's single image span starts at
        // index 1.
        clickFace(faces, Faces.smile.ordinal());
        EditText text = editor.findViewById(R.id.edit_text);
        assertEquals("好" + Faces.smile.getKey(), text.getText().toString());
        ImageSpan[] spans = text.getText().getSpans(0, text.length(), ImageSpan.class);
        assertEquals(1, spans.length);
        assertEquals(1, text.getText().getSpanStart(spans[0]));
    }

    /** J36: camera and gallery add thumbnails through the activity's result; a tap on one removes it. */
    @Test
    public void photosPanelAddsFromGalleryAndCameraAndRemovesOnTap() throws Exception {
        Stand.server();
        ForumPostActivity_ post = openPostEditor(false);
        post.findViewById(R.id.edit_face_button).performClick();
        PhotosFragment_ photos = await(post, PhotosFragment_.class);
        // An empty panel has two cells. pick treats count - 2 as the gallery cell, so the gallery
        // is cell 0 when there are no photos. After one pick the layout is photo 0, gallery 1,
        // camera 2.
        assertEquals(2, photos.recyclerView.getAdapter().getItemCount());
        pick(post, photos, pictureFile());
        // External storage is reported as mounted before the camera cell is tapped.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        layout(photos.recyclerView);
        cell(photos, 2).findViewById(R.id.cover_image).performClick();
        ShadowActivity.IntentForResult camera = shadowOf(post).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // The camera answers with an 8 x 8 bitmap in the data extra. It becomes the second photo,
        // which makes four cells.
        Intent shot = new Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        shadowOf(post).receiveResult(camera.intent, Activity.RESULT_OK, shot);
        assertEquals(4, photos.recyclerView.getAdapter().getItemCount());
        assertEquals(2, PhotoManager.getInstance().getPhotos().size());
        layout(photos.recyclerView);
        // Thumbnails use the coverImage id, while the add cells use cover_image. Tapping the first
        // thumbnail removes that photo from both the panel and PhotoManager.
        cell(photos, 0).findViewById(R.id.coverImage).performClick();
        assertEquals(3, photos.recyclerView.getAdapter().getItemCount());
        assertEquals(1, PhotoManager.getInstance().getPhotos().size());
        // Four more picks make five photos, which puts the gallery cell at index 5 (five photos,
        // then gallery, then camera). Tapping it must show the limit toast and start no picker.
        for (int i = 0; i < 4; i++) pick(post, photos, pictureFile());
        layout(photos.recyclerView);
        cell(photos, 5).findViewById(R.id.cover_image).performClick();
        assertEquals("最多只能添加5张图片", Stand.toast());
        assertNull(shadowOf(post).getNextStartedActivityForResult());
    }

    private static ActivityController<?> controller(Activity activity) {
        // Matches by identity against the controllers start recorded. It is used to pause and
        // resume the thread around the reply editor.
        for (ActivityController<?> c : started) if (c.get() == activity) return c;
        throw new AssertionError("not started here");
    }

    private static ForumPostActivity_ openPostEditor(boolean reward) throws Exception {
        // Opens the thread editor directly on forum 10 with a single type, bypassing the board.
        // The reward flag decides whether the reward panel shows.
        Forum forum = new Forum();
        forum.fid = 10;
        forum.name = "安卓手机";
        ForumType help = new ForumType();
        help.typeid = 1;
        help.name = "求助";
        forum.types = new ForumType[]{help};
        Intent intent = new Intent().putExtra("KEY_FORUM", forum).putExtra("KEY_IS_REWARD", reward);
        return start(ForumPostActivity_.class, intent);
    }

    private static ForumReplyActivity_ openReplyEditor() throws Exception {
        // Opens the reply editor on thread 100 of forum 10 without a thread screen. ForumFloor
        // holds its ids as strings.
        ForumFloor floor = new ForumFloor();
        floor.tid = "100";
        floor.fid = "10";
        floor.subject = "安卓刷机入门";
        return start(ForumReplyActivity_.class, new Intent().putExtra("THEME", floor));
    }

    private static ThemeDetailActivity_ openThread(String tid) throws Exception {
        ThemeDetailActivity_ thread = start(ThemeDetailActivity_.class, new Intent().putExtra("THEME_ID", tid));
        // An empty prefix matches any floor, so this waits until at least one floor is listed.
        Stand.frames(() -> hasFloor(thread, ""));
        return thread;
    }

    /** Drives the login screen (the one the app opened, or a fresh one) with the seed reader's account. */
    private static void logIn(Intent login) throws Exception {
        // start accepts a null intent, so a fresh login screen is built when the app did not open
        // one.
        LoginActivity_ screen = start(LoginActivity_.class, login);
        type(screen, R.id.login_account, "reader@example.com");
        type(screen, R.id.login_password, "secret123");
        screen.findViewById(R.id.login_submit).performClick();
        // Login counts as done once the login screen finishes.
        Stand.frames(screen::isFinishing);
    }

    /** Waits for the verification dialog and its image, types the server's code (or a wrong one) and submits. */
    private static void enterCode(StubServer server, FragmentActivity activity, boolean right) throws Exception {
        VerificationFragment_ dialog = await(activity, VerificationFragment_.class);
        // The sid of the dialog's current image is the key into the server's codes map, which
        // gives the code that image shows.
        String code = server.store.codes.get(awaitImage(server, dialog));
        ((EditText) dialog.getView().findViewById(R.id.et_code)).setText(right ? code : "x" + code);
        // Tapping tv_reload is what submits the typed code in this dialog.
        dialog.getView().findViewById(R.id.tv_reload).performClick();
    }

    /** Waits until the dialog has its image (the progress bar goes), and answers the sid the server issued last. */
    private static String awaitImage(StubServer server, VerificationFragment_ dialog) throws Exception {
        // The dialog's image counts as ready once its progress view is gone.
        Stand.frames(() -> dialog.getView().findViewById(R.id.progress).getVisibility() == View.GONE);
        String sid = null;
        // Takes the last key in the map's iteration order as the newest sid, iterating over a copy
        // of the keys. If the map is empty, the result is null.
        for (String key : new ArrayList<>(server.store.codes.keySet())) sid = key;
        return sid;
    }

    private static List<VerificationFragment_> verifications(FragmentActivity activity) {
        List<VerificationFragment_> list = new ArrayList<>();
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        // Only the activity's own fragments are searched, not child fragments. A dismissed dialog
        // is no longer added, so it is not counted.
        if (fragments != null) for (Fragment f : fragments) if (f instanceof VerificationFragment_ && f.isAdded()) list.add((VerificationFragment_) f);
        return list;
    }

    private static <T extends Fragment> T await(FragmentActivity activity, Class<T> type) throws Exception {
        List<T> found = new ArrayList<>();
        // Polls until find collects at least one match. When several fragments match, the last one
        // in search order is returned, and nested child fragments come after their parent.
        Stand.frames(() -> {
            find(activity.getSupportFragmentManager().getFragments(), type, found);
            return !found.isEmpty();
        });
        return found.get(found.size() - 1);
    }

    private static <T extends Fragment> void find(List<Fragment> fragments, Class<T> type, List<T> found) {
        // The fragment list can be null, and it can contain null entries; both are skipped.
        if (fragments == null) return;
        for (Fragment f : fragments) {
            if (f == null) continue;
            // A match must be added, not hidden, and already have a view, so a panel that is
            // hidden or not yet created is passed over.
            if (type.isInstance(f) && f.isAdded() && !f.isHidden() && f.getView() != null) found.add(type.cast(f));
            // Recurses into every added fragment's children, whether or not the parent itself
            // matched.
            if (f.isAdded()) find(f.getChildFragmentManager().getFragments(), type, found);
        }
    }

    /** Clicks the gallery cell, then answers the picker with the file. */
    private static void pick(Activity activity, PhotosFragment_ photos, File file) {
        // Lays out first so that view holders exist. The gallery cell is the second to last, just
        // before the camera cell. The picker's result goes to the activity, which must add exactly
        // one cell to the panel.
        layout(photos.recyclerView);
        int n = photos.recyclerView.getAdapter().getItemCount();
        cell(photos, n - 2).findViewById(R.id.cover_image).performClick();
        ShadowActivity.IntentForResult gallery = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.intent.getAction());
        assertEquals("image/*", gallery.intent.getType());
        shadowOf(activity).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        assertEquals(n + 1, photos.recyclerView.getAdapter().getItemCount());
    }

    private static void clickFace(FacesFragment_ faces, int position) {
        // Lays out first, since findViewHolderForAdapterPosition only returns cells that have been
        // bound.
        layout(faces.recyclerView);
        faces.recyclerView.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private static View cell(PhotosFragment_ photos, int position) {
        // Only cells bound by an earlier layout have a view holder, so callers run layout before
        // calling this.
        return photos.recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void layout(RecyclerView view) {
        // Measures and lays out at a fixed 480 x 2000 px so the RecyclerView binds its cells
        // before they are looked up. 2000 px is tall enough for the cell positions these tests
        // reach.
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 2000);
    }

    private static File pictureFile() throws Exception {
        // Each call writes a new 6 x 4 PNG, with one coloured pixel, into a temp file that is
        // deleted when the JVM exits.
        File file = File.createTempFile("photo", ".png");
        file.deleteOnExit();
        BufferedImage image = new BufferedImage(6, 4, BufferedImage.TYPE_INT_RGB);
        image.setRGB(1, 1, 0x3366cc);
        ImageIO.write(image, "png", file);
        return file;
    }

    private static JsonObject lastThread(StubServer server) {
        return server.store.threads.get(server.store.threads.size() - 1);
    }

    /** Types the value, leaving the cursor after it. */
    private static void type(Activity activity, int id, String value) {
        EditText field = activity.findViewById(id);
        field.setText(value);
        // The cursor position matters: a face is inserted at the cursor, which puts it after the
        // typed text.
        field.setSelection(value.length());
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Lays out the popup's list and clicks the row showing the text. */
    private static void clickRow(View content, String text) {
        // Measures the popup content at 480 px wide and at most 800 px high, so its list creates
        // rows before the search.
        content.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
        content.layout(0, 0, 480, content.getMeasuredHeight());
        View row = withText(content, text);
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        row.performClick();
    }

    private static View withText(View view, String text) {
        // Depth-first search for the first TextView whose whole text equals the given text.
        // Returns null if none matches.
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Whether the thread's list holds a floor whose message starts with the text. */
    private static boolean hasFloor(ThemeDetailActivity_ thread, String message) {
        // Checks the adapter items, not the child views, so floors scrolled out of sight still
        // count.
        ListView list = ((PullListView) thread.findViewById(R.id.lv_activity_list)).getListView();
        for (int i = 0; i < list.getCount(); i++) {
            Object item = list.getItemAtPosition(i);
            if (item instanceof ForumFloor && ((ForumFloor) item).message.startsWith(message)) return true;
        }
        return false;
    }

    private static boolean hasText(View view, String text) {
        // Unlike withText, a TextView matches when it contains the text anywhere.
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}

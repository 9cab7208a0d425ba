/*
 * Exercises Screen3 end to end under Robolectric, using the runtime classes from stubs. Taps go
 * through the Android button views, a scan is answered by handing the activity a result for the
 * scan intent it started, and handler failures are read back from the latest alert dialog. The
 * view helpers walk only VISIBLE views below the screen's own layout, so button() finds a button
 * only while it and its parents are shown. Several tests rebind names in the form environment to
 * replace handlers or components; this works because dispatch looks them up by name at each event.
 */
package valvadex.ai_thinkphar_alvaro.allmybooks_scanner_app_sep;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.StopBlocksExecution;
import com.google.youngandroid.runtime;

import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Procedure;
import gnu.mapping.SimpleSymbol;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Screen3Test {
    /**
     * Action of every scan request; scansStarted checks each started request against it.
     */
    private static final String SCAN = "com.google.zxing.client.android.SCAN";
    /**
     * The WebView should load this prefix with the scanned code appended as is, so scanning
     * 9780000000001 loads SEARCH followed by those digits.
     */
    private static final String SEARCH = "https://www.google.com/search?tbs=bks:1&q=isbn:";

    @Test
    public void startShowsTheScreenScansAndDeletesTheList() throws Exception {
        // Written before start, so the last assertion shows that starting the screen deletes a
        // list left behind.
        Files.write(listFile().toPath(), "old,".getBytes(StandardCharsets.UTF_8));
        Screen3 screen = start();

        assertEquals("library_scanner", screen.getTitle().toString());
        assertEquals("amb_isbn scanner", screen.AppName());
        assertTrue(screen.ShowListsAsJson());
        assertEquals("Responsive", screen.Sizing());
        int components = 0;
        // Counts public fields typed as a component, leaving out fields of type Screen3, and
        // checks that each was made by the time setup returns.
        for (Field field : Screen3.class.getFields()) {
            if (Component.class.isAssignableFrom(field.getType()) && field.getType() != Screen3.class) {
                assertNotNull(field.getName(), field.get(screen));
                components++;
            }
        }
        assertEquals(19, components);
        ViewGroup root = root(screen);
        // Children 0 and 1 are hidden and texts() skips hidden views, so the list of texts starts
        // at CONFIRMAR LIBRO. The empty string is a label with no text yet.
        assertEquals(6, root.getChildCount());
        assertEquals(View.GONE, root.getChildAt(0).getVisibility());
        assertEquals("ISBN:", ((TextView) root.getChildAt(0)).getText().toString());
        assertEquals(View.GONE, root.getChildAt(1).getVisibility());
        // Child 2 is a layout whose first child is the WebView; webView() relies on this position.
        assertTrue(((ViewGroup) root.getChildAt(2)).getChildAt(0) instanceof WebView);
        assertEquals(List.of("CONFIRMAR LIBRO", "SEGUIR ESCANEANDO", "LISTA DE ISBNs:", "", "BORRAR LA LISTA", "COPIAR LA LISTA"), texts(root));
        assertEquals(0xFFCCCCCC, ((ColorDrawable) button(screen, "BORRAR LA LISTA").getBackground()).getColor());

        // Opening the screen starts exactly one scan, and counting drains the queue of started
        // requests.
        assertEquals(1, scansStarted(screen));
        assertFalse(listFile().exists());
    }

    @Test
    public void scanLoadsTheBookSearchAndCancelChangesNothing() {
        Screen3 screen = start();
        // receiveResult finds the request by matching this intent to the one started, so the
        // cancel reaches the scanner, which fires nothing: no text and no page load.
        shadowOf(screen).receiveResult(scanIntent(screen), Activity.RESULT_CANCELED, null);
        assertEquals("", screen.ISBN.Text());
        assertNull(shadowOf(webView(screen)).getLastLoadedUrl());

        scan(screen, "9780000000001");
        assertEquals("9780000000001", screen.ISBN.Text());
        assertEquals(SEARCH + "9780000000001", shadowOf(webView(screen)).getLastLoadedUrl());
    }

    @Test
    public void seguirEscaneandoStartsAnotherScan() {
        Screen3 screen = start();
        // Drains the scan started on opening, so the next request read is the one from the click.
        scansStarted(screen);
        button(screen, "SEGUIR ESCANEANDO").performClick();
        Intent request = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(SCAN, request.getAction());
        // The request is addressed to this app's own package, which is the stub's path when
        // UseExternalScanner is false.
        assertEquals(screen.getPackageName(), request.getPackage());
    }

    @Test
    public void confirmarLibroAppendsEachCodeAndShowsTheList() throws Exception {
        // The controller is kept so that the configuration can be changed later on the same
        // activity.
        ActivityController<Screen3> controller = Robolectric.buildActivity(Screen3.class).setup();
        Screen3 screen = controller.get();
        confirm(screen, "A");
        button(screen, "SEGUIR ESCANEANDO").performClick();
        confirm(screen, "B");
        // Each confirmed code is appended with a trailing comma, to the label and to the file
        // alike.
        assertEquals("A,B,", screen.Lista_.Text());
        assertEquals("A,B,", new String(Files.readAllBytes(listFile().toPath()), StandardCharsets.UTF_8));

        // Turning the device keeps the screen and its list.
        Configuration upright = screen.getResources().getConfiguration();
        Configuration turned = new Configuration(upright);
        turned.orientation = Configuration.ORIENTATION_LANDSCAPE;
        turned.screenWidthDp = upright.screenHeightDp;
        turned.screenHeightDp = upright.screenWidthDp;
        controller.configurationChange(turned);
        assertEquals("A,B,", controller.get().Lista_.Text());
        // The file still being there shows that the start-up deletion checked in the first test
        // did not run again after the turn.
        assertTrue(listFile().exists());
    }

    @Test
    public void borrarLaListaDeletesTheFileAndEmptiesTheList() {
        Screen3 screen = start();
        confirm(screen, "A");
        button(screen, "BORRAR LA LISTA").performClick();
        assertFalse(listFile().exists());
        assertEquals("", screen.Lista_.Text());
    }

    @Test
    public void copiarLaListaCopiesTheListAndOpensScreen2() {
        ActivityController<Screen3> controller = Robolectric.buildActivity(Screen3.class).setup();
        Screen3 screen = controller.get();
        confirm(screen, "A");
        button(screen, "COPIAR LA LISTA").performClick();
        ClipboardManager clipboard = screen.getSystemService(ClipboardManager.class);
        // The copied text is the list as shown, trailing comma included.
        assertEquals("A,", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Text copied to clipboard", ShadowToast.getTextOfLatestToast());
        assertEquals(Screen3.class.getPackage().getName() + ".Screen2", lastStarted(screen));

        // Back from Screen2, another form (a second Screen3 stands in for it), Screen3's blocks act
        // on Screen3 again.
        controller.pause().stop();
        Robolectric.buildActivity(Screen3.class).setup().pause().stop().destroy();
        controller.restart().resume();
        scan(screen, "B");
        assertEquals("B", screen.ISBN.Text());
    }

    @Test
    public void backOpensScreen1() {
        Screen3 screen = start();
        screen.onBackPressed();
        assertEquals(Screen3.class.getPackage().getName() + ".Screen1", lastStarted(screen));
        assertFalse(screen.isFinishing());
    }

    @Test
    public void errorInAHandlerShowsAnAlertThatEndsTheScreen() {
        Screen3 screen = start();
        // A java.lang.Package is passed where AfterScan normally gets the scanned text. The test
        // pins the alert this produces and checks that ISBN keeps its empty text.
        EventDispatcher.dispatchEvent(screen.BarcodeScanner1, "AfterScan", Object.class.getPackage());
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Unbound Variable", shadowOf(alert).getTitle().toString());
        assertEquals("The variable $result is not bound in the current context", shadowOf(alert).getMessage().toString());
        assertEquals("", screen.ISBN.Text());
        alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The dialog button's listener runs through a message on the main looper, so the looper is
        // idled before finishing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void errorOtherThanYailIsTitledRuntimeError() {
        Screen3 screen = start();
        // GotText is fired with no argument, while its handler, selector 54, is only run as a
        // one-argument call. The failure is therefore not a YAIL error and takes the generic
        // title.
        EventDispatcher.dispatchEvent(screen.File1, "GotText");
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Runtime Error", shadowOf(alert).getTitle().toString());
        assertEquals("End Application", alert.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
    }

    @Test
    public void permissionErrorRaisesPermissionDeniedExceptOnTheFormsOwnPermissionNeeded() {
        Screen3 screen = start();
        // Replacing this binding changes the handler, because dispatch looks the procedure up by
        // its full event name, Button1$Click, at each event.
        screen.addToFormEnvironment(SimpleSymbol.valueOf("Button1$Click"), throwing(new PermissionException("android.permission.CAMERA")));
        button(screen, "CONFIRMAR LIBRO").performClick();
        assertEquals("Permission Denied", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());

        // When the screen's own PermissionNeeded is registered and its handler also throws a
        // PermissionException, the error is reported under the generic title instead of as a
        // denial.
        EventDispatcher.registerEventForDelegation(screen, "Screen3", "PermissionNeeded");
        screen.addToFormEnvironment(SimpleSymbol.valueOf("Screen3$PermissionNeeded"), throwing(new PermissionException("android.permission.CAMERA")));
        EventDispatcher.dispatchEvent(screen, "PermissionNeeded");
        assertEquals("Runtime Error", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    }

    @Test
    public void stopBlocksExecutionEndsTheHandlerQuietly() {
        Screen3 screen = start();
        screen.addToFormEnvironment(SimpleSymbol.valueOf("Button1$Click"), throwing(new StopBlocksExecution()));
        assertFalse(EventDispatcher.dispatchEvent(screen.Button1, "Click"));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void genericHandlerGetsTheComponentAndWhetherTheEventWasUnhandled() {
        Screen3 screen = start();
        // The generic handler for Click on any Button is bound to add-to-events, so each call
        // pushes a pair of its first two arguments onto events-to-register.
        screen.addToFormEnvironment(SimpleSymbol.valueOf("any$Button$Click"), screen.add$Mnto$Mnevents);
        button(screen, "SEGUIR ESCANEANDO").performClick();
        Pair generic = (Pair) ((Pair) screen.events$Mnto$Mnregister).getCar();
        assertSame(screen.Escanear, generic.getCar());
        // The tapped button is Escanear and its own Click handler ran, so the second argument,
        // whether the event was still unhandled, is FALSE.
        assertSame(Boolean.FALSE, generic.getCdr());
    }

    @Test
    public void liveModeAppliesEverythingToTheCurrentForm() {
        Screen3 screen = start();
        screen.setTitle("changed");
        Label label1 = screen.Label1;
        Screen3 live = new Screen3();
        // The static flag makes run() apply the new screen's definitions to the form already on
        // show rather than to live. It is reset in finally because every later test shares it.
        runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.TRUE;
        try {
            live.run();
        } finally {
            runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
        }
        assertEquals("library_scanner", screen.getTitle().toString());
        assertNotSame(label1, screen.Label1);
        assertEquals("ISBN:", screen.Label1.Text());
        assertSame(screen.Label1, screen.lookupInFormEnvironment(SimpleSymbol.valueOf("Label1")));
        assertSame(live.Button1$Click, screen.lookupHandler("Button1", "Click"));
        // Twelve children: the six views from the first start plus six added again by the live
        // run, which replaced the components without removing the old views.
        assertEquals(12, root(screen).getChildCount());
    }

    @Test
    public void schemeCallableProceduresRunTheirMethods() throws Throwable {
        Screen3 screen = start();
        SimpleSymbol name = SimpleSymbol.valueOf("Test1");
        Object value = new Object();
        // Each of these fields is a procedure run through Screen3$frame by its selector, so this
        // checks the argument-taking selectors one by one.
        assertEquals("Screen3", screen.get$Mnsimple$Mnname.apply1(screen));
        assertNull(screen.android$Mnlog$Mnform.apply1("message"));
        // An unbound name gives FALSE with one argument and the given default with two.
        assertSame(Boolean.FALSE, screen.lookup$Mnin$Mnform$Mnenvironment.apply1(name));
        assertSame(value, screen.lookup$Mnin$Mnform$Mnenvironment.apply2(name, value));
        screen.add$Mnto$Mnform$Mnenvironment.apply2(name, value);
        assertSame(value, screen.lookup$Mnin$Mnform$Mnenvironment.apply1(name));
        assertSame(Boolean.TRUE, screen.is$Mnbound$Mnin$Mnform$Mnenvironment.apply1(name));
        screen.add$Mnto$Mnglobal$Mnvar$Mnenvironment.apply2(name, value);
        assertSame(value, screen.global$Mnvar$Mnenvironment.get(name));
        screen.add$Mnto$Mnevents.apply2(name, value);
        // add-to-events and the other add procedures push onto the front of their list, so the
        // entry just added is the car.
        assertSame(value, ((Pair) ((Pair) screen.events$Mnto$Mnregister).getCar()).getCdr());
        screen.add$Mnto$Mncomponents.applyN(new Object[] { name, "type", "name", value });
        assertSame(name, ((Pair) ((Pair) screen.components$Mnto$Mncreate).getCar()).getCar());
        screen.add$Mnto$Mnglobal$Mnvars.apply2(name, value);
        assertSame(name, ((Pair) ((Pair) screen.global$Mnvars$Mnto$Mncreate).getCar()).getCar());
        screen.add$Mnto$Mnform$Mndo$Mnafter$Mncreation.apply1(value);
        assertSame(value, ((Pair) screen.form$Mndo$Mnafter$Mncreation).getCar());
        assertSame(screen.Button1$Click, screen.lookup$Mnhandler.apply2("Button1", "Click"));
        // TRUE because Borrar_lista's Click handler is bound and ran.
        assertSame(Boolean.TRUE, screen.dispatchEvent.applyN(new Object[] { screen.Borrar_lista, "Borrar_lista", "Click", new Object[0] }));
        screen.addToFormEnvironment(SimpleSymbol.valueOf("any$Screen3$Probe"), screen.add$Mnto$Mnglobal$Mnvars);
        screen.dispatchGenericEvent.applyN(new Object[] { screen, "Probe", Boolean.TRUE, new Object[0] });
        // The Probe generic handler is add-to-global-vars, so its first argument, the screen,
        // becomes the newest entry.
        assertSame(screen, ((Pair) ((Pair) screen.global$Mnvars$Mnto$Mncreate).getCar()).getCar());
        screen.process$Mnexception.apply1(new IllegalStateException("probe"));
        assertEquals("probe", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        Label label1 = screen.Label1;
        // $define builds the components again, giving a new Label1, and binds *the-null-value*
        // among the global variables. onCreate with a null Bundle then rebuilds them once more.
        screen.$define.apply0();
        assertNotSame(label1, screen.Label1);
        assertTrue(screen.global$Mnvar$Mnenvironment.isBound(SimpleSymbol.valueOf("*the-null-value*")));
        label1 = screen.Label1;
        screen.onCreate.apply1(null);
        assertNotSame(label1, screen.Label1);
    }

    @Test
    public void symbolAppendJoinsSymbolNames() throws Throwable {
        assertSame(SimpleSymbol.valueOf("foobar"), Screen3.lambda1symbolAppend$V(new Object[] { SimpleSymbol.valueOf("foo"), SimpleSymbol.valueOf("bar") }));
    }

    @Test
    public void sendErrorHandsTheTextToRetValManager() throws Throwable {
        start().send$Mnerror.apply1("lost connection");
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("RetValManager");
        // Other logs may share the tag, so only the last one is checked.
        assertEquals("lost connection", logs.get(logs.size() - 1).msg);
    }

    @Test
    public void eventForAComponentBoundToAnotherObjectRunsNoHandlerAndStaysRegistered() {
        Screen3 screen = start();
        SimpleSymbol button1 = SimpleSymbol.valueOf("Button1");
        // Binding the name Button1 to Button2 makes an event from Button1 under that name run
        // nothing; the missing file shows that its Click handler did not append.
        screen.addToFormEnvironment(button1, screen.Button2);
        assertFalse(screen.dispatchEvent(screen.Button1, "Button1", "Click", new Object[0]));
        assertFalse(listFile().exists());

        screen.addToFormEnvironment(button1, screen.Button1);
        button(screen, "CONFIRMAR LIBRO").performClick();
        // The name is still registered, so after binding it back the tap runs the handler, which
        // appends the empty ISBN text and a comma.
        assertEquals(",", screen.Lista_.Text());
    }

    @Test
    public void eventForAnUnboundNameIsUnregistered() {
        Screen3 screen = start();
        EventDispatcher.registerEventForDelegation(screen, "Ghost", "Click");
        // Ghost is registered for Click but bound to nothing, so this tap unregisters it, while
        // Button1's own handler still runs and appends a comma.
        button(screen, "CONFIRMAR LIBRO").performClick();

        screen.addToFormEnvironment(SimpleSymbol.valueOf("Ghost"), screen.Button1);
        screen.addToFormEnvironment(SimpleSymbol.valueOf("Ghost$Click"), screen.Borrar_lista$Click);
        button(screen, "CONFIRMAR LIBRO").performClick();
        // Two commas mean both taps appended and the list was never cleared. Had Ghost still been
        // registered, the Borrar_lista handler bound to it would have run after Button1's and
        // emptied the list.
        assertEquals(",,", screen.Lista_.Text());
    }

    @Test
    public void lookupBeforeTheEnvironmentExistsGivesTheDefault() {
        Screen3 screen = new Screen3();
        // The screen has not been created, yet lookup gives FALSE or the given default instead of
        // failing.
        assertSame(Boolean.FALSE, screen.lookupInFormEnvironment(SimpleSymbol.valueOf("Label1")));
        assertSame(LList.Empty, screen.lookupInFormEnvironment(SimpleSymbol.valueOf("Label1"), LList.Empty));
    }

    private static Screen3 start() {
        return Robolectric.buildActivity(Screen3.class).setup().get();
    }

    private static File listFile() {
        return new File(RuntimeEnvironment.getApplication().getFilesDir(), "AMB_LISTA_DE_ISBNs.txt");
    }

    private static Intent scanIntent(Screen3 screen) {
        // Must match DoScan's intent in action and package, or receiveResult cannot find its
        // request code.
        return new Intent(SCAN).setPackage(screen.getPackageName());
    }

    private static void scan(Screen3 screen, String code) {
        shadowOf(screen).receiveResult(scanIntent(screen), Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", code));
    }

    private static void confirm(Screen3 screen, String code) {
        scan(screen, code);
        button(screen, "CONFIRMAR LIBRO").performClick();
    }

    private static int scansStarted(Screen3 screen) {
        int count = 0;
        // Reading drains the queue, so a second call right after returns 0.
        for (ShadowActivity.IntentForResult next; (next = shadowOf(screen).getNextStartedActivityForResult()) != null; count++) {
            assertEquals(SCAN, next.intent.getAction());
        }
        return count;
    }

    private static String lastStarted(Screen3 screen) {
        return shadowOf(screen).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * A handler procedure that throws the given exception when applied to an argument array; tests
     * bind it to see how dispatch reports each kind of failure.
     */
    private static Procedure throwing(RuntimeException exception) {
        return new Procedure() {
            @Override
            public Object applyN(Object[] args) {
                throw exception;
            }
        };
    }

    private static ViewGroup root(Screen3 screen) {
        // The first child of the content view is the screen's own layout, the parent of every
        // component view.
        return (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
    }

    private static List<View> views(View view, List<View> found) {
        // Hidden views are left out with their whole subtree; views are found depth-first, parents
        // before children.
        if (view.getVisibility() == View.VISIBLE) {
            found.add(view);
            for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
                views(((ViewGroup) view).getChildAt(i), found);
            }
        }
        return found;
    }

    private static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        for (View view : views(root, new ArrayList<>())) {
            if (view instanceof TextView) {
                texts.add(((TextView) view).getText().toString());
            }
        }
        return texts;
    }

    private static View button(Screen3 screen, String text) {
        for (View view : views(root(screen), new ArrayList<>())) {
            if (view instanceof android.widget.Button && text.equals(((TextView) view).getText().toString())) {
                return view;
            }
        }
        fail("no button " + text);
        // Not reached, since fail throws; the return is there for the compiler.
        return null;
    }

    private static WebView webView(Screen3 screen) {
        return (WebView) ((LinearLayout) root(screen).getChildAt(2)).getChildAt(0);
    }
}

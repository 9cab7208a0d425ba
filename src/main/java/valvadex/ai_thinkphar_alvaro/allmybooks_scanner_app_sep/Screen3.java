/*
 * Builds one App Inventor screen that scans book barcodes into a comma-separated list kept in a
 * text file. run() declares the screen: outside the REPL it only queues component descriptors,
 * event names, handler bindings and a form-properties promise in per-instance lists. $define()
 * later replays those queues in a fixed order to create components, set their properties and call
 * their Initialize. Events come back through dispatchEvent, which finds the handler bound in
 * form$Mnenvironment under the name component$event. The handlers form a chain: a scan fills the
 * ISBN label and points the web viewer at a book search; confirming appends that ISBN to the file
 * and rereads it; the text read back lands in the Lista_ label.
 */
package valvadex.ai_thinkphar_alvaro.allmybooks_scanner_app_sep;

import android.os.Bundle;

import com.google.appinventor.components.runtime.ActivityStarter;
import com.google.appinventor.components.runtime.AppInventorCompatActivity;
import com.google.appinventor.components.runtime.BarcodeScanner;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.File;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.Notifier;
import com.google.appinventor.components.runtime.VerticalArrangement;
import com.google.appinventor.components.runtime.WebViewer;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.StopBlocksExecution;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;
import com.puravidaapps.TaifunClipboard;
import com.puravidaapps.TaifunPM;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.functions.IsEqual;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;

/**
 * Form subclass that is also Runnable: run() is the declaration pass and $define() is the build
 * pass. Both keep their state in the per-instance queues and environments declared below, so run()
 * must complete before $define() uses them.
 */
public class Screen3 extends Form implements Runnable {
    /**
     * The public component fields start null and are filled by name through SlotSet in $define,
     * using the component's symbol as the field name. For example, SYM_BUTTON1 "Button1" fills
     * Button1, so renaming a field without renaming its symbol breaks both the store and the later
     * SlotGet read.
     */
    public ActivityStarter ActivityStarter1;
    public BarcodeScanner BarcodeScanner1;
    public Button Borrar_lista;
    public Button Button1;
    public Button Button2;
    public Button Escanear;
    public File File1;
    public HorizontalArrangement HorizontalArrangement3;
    public HorizontalArrangement HorizontalArrangement4;
    public HorizontalArrangement HorizontalArrangement6;
    public Label ISBN;
    public Label Label1;
    public Label Label2;
    public Label Lista_;
    public Notifier Notifier1;
    public TaifunClipboard TaifunClipboard1;
    public TaifunPM TaifunPM1;
    public VerticalArrangement VerticalArrangement2;
    public WebViewer WebViewer1;

    /**
     * Static handle to the live screen. run() clears it, and $define sets it to this only after
     * run() has finished.
     */
    public static Screen3 Screen3;

    /**
     * Zero-argument ModuleMethods bound to a Screen3$frame by index. They are static, and each
     * constructor call replaces them, so they refer to the frame of the most recently built
     * screen. The Repl variants are handed to the runtime in REPL mode; the Thunk variants are
     * queued in components$Mnto$Mncreate otherwise.
     */
    static ModuleMethod nullValueThunk = null;
    static ModuleMethod afterCreationThunk = null;
    static ModuleMethod label1Repl = null;
    static ModuleMethod label1Thunk = null;
    static ModuleMethod isbnLabelRepl = null;
    static ModuleMethod isbnLabelThunk = null;
    static ModuleMethod horizontalArrangement6Repl = null;
    static ModuleMethod horizontalArrangement6Thunk = null;
    static ModuleMethod horizontalArrangement3Repl = null;
    static ModuleMethod horizontalArrangement3Thunk = null;
    static ModuleMethod button1Repl = null;
    static ModuleMethod button1Thunk = null;
    static ModuleMethod escanearRepl = null;
    static ModuleMethod escanearThunk = null;
    static ModuleMethod verticalArrangement2Repl = null;
    static ModuleMethod verticalArrangement2Thunk = null;
    static ModuleMethod label2Repl = null;
    static ModuleMethod label2Thunk = null;
    static ModuleMethod horizontalArrangement4Repl = null;
    static ModuleMethod horizontalArrangement4Thunk = null;
    static ModuleMethod borrarListaRepl = null;
    static ModuleMethod borrarListaThunk = null;
    static ModuleMethod button2Repl = null;
    static ModuleMethod button2Thunk = null;
    static ModuleMethod activityStarter1Repl = null;
    static ModuleMethod activityStarter1Thunk = null;
    static ModuleMethod barcodeScanner1Repl = null;
    static ModuleMethod barcodeScanner1Thunk = null;
    static ModuleMethod taifunClipboard1Repl = null;
    static ModuleMethod taifunClipboard1Thunk = null;

    /**
     * Symbols name components, properties, methods and events exactly as the runtime looks them
     * up. Handler names follow component$event, for example Button1$Click, and must match the
     * names EventDispatcher builds for dispatch.
     */
    static final SimpleSymbol SYM_LOOKUP_HANDLER;
    static final SimpleSymbol SYM_DISPATCH_GENERIC_EVENT;
    static final SimpleSymbol SYM_DISPATCH_EVENT;
    static final SimpleSymbol SYM_SEND_ERROR;
    static final SimpleSymbol SYM_ADD_TO_FORM_DO_AFTER_CREATION;
    static final SimpleSymbol SYM_ADD_TO_GLOBAL_VARS;
    static final SimpleSymbol SYM_ADD_TO_COMPONENTS;
    static final SimpleSymbol SYM_ADD_TO_EVENTS;
    static final SimpleSymbol SYM_ADD_TO_GLOBAL_VAR_ENVIRONMENT;
    static final SimpleSymbol SYM_IS_BOUND_IN_FORM_ENVIRONMENT;
    static final SimpleSymbol SYM_LOOKUP_IN_FORM_ENVIRONMENT;
    static final SimpleSymbol SYM_ADD_TO_FORM_ENVIRONMENT;
    static final SimpleSymbol SYM_ANDROID_LOG_FORM;
    static final SimpleSymbol SYM_GET_SIMPLE_NAME;
    /**
     * Component class names as strings, in pairs that name the same class. Within each pair one
     * copy is passed in REPL mode and the other is queued for $define.
     */
    static final FString TAIFUN_PM_CLASS_2;
    static final SimpleSymbol SYM_TAIFUN_PM1;
    static final FString TAIFUN_PM_CLASS_1;
    static final FString NOTIFIER_CLASS_2;
    static final SimpleSymbol SYM_NOTIFIER1;
    static final FString NOTIFIER_CLASS_1;
    static final FString TAIFUN_CLIPBOARD_CLASS_2;
    static final SimpleSymbol SYM_SUPPRESS_TOAST;
    static final FString TAIFUN_CLIPBOARD_CLASS_1;
    static final SimpleSymbol SYM_GOT_TEXT;
    static final SimpleSymbol SYM_FILE1_GOT_TEXT;
    static final SimpleSymbol SYM_TEXT_PARAM;
    static final FString FILE_CLASS_2;
    static final FString FILE_CLASS_1;
    static final SimpleSymbol SYM_AFTER_SCAN;
    static final SimpleSymbol SYM_BARCODE_SCANNER1_AFTER_SCAN;
    static final SimpleSymbol SYM_TEXT;
    /**
     * Each PairWithPosition is a list of coercion type symbols, one per argument of the call it
     * goes with. JOIN_ARG_TYPES, APPEND_SEPARATOR_ARG_TYPES and APPEND_ISBN_ARG_TYPES hold two
     * text entries because those calls pass two arguments; the others hold one.
     */
    static final PairWithPosition GO_TO_URL_ARG_TYPES;
    static final PairWithPosition JOIN_ARG_TYPES;
    static final SimpleSymbol SYM_GO_TO_URL;
    static final SimpleSymbol SYM_RESULT;
    static final FString BARCODE_SCANNER_CLASS_2;
    static final SimpleSymbol SYM_USE_EXTERNAL_SCANNER;
    static final FString BARCODE_SCANNER_CLASS_1;
    static final FString ACTIVITY_STARTER_CLASS_2;
    static final SimpleSymbol SYM_DATA_URI;
    static final SimpleSymbol SYM_ACTION;
    static final SimpleSymbol SYM_ACTIVITY_STARTER1;
    static final FString ACTIVITY_STARTER_CLASS_1;
    static final SimpleSymbol SYM_BUTTON2_CLICK;
    static final PairWithPosition OPEN_SCREEN2_ARG_TYPES;
    static final PairWithPosition COPY_ARG_TYPES;
    static final SimpleSymbol SYM_COPY;
    static final SimpleSymbol SYM_TAIFUN_CLIPBOARD1;
    static final FString BUTTON_CLASS_8;
    /**
     * All four button colors are built from the same words, so every button on this screen gets
     * the same background.
     */
    static final IntNum BUTTON2_BACKGROUND_COLOR;
    static final SimpleSymbol SYM_BUTTON2;
    static final FString BUTTON_CLASS_7;
    static final SimpleSymbol SYM_BORRAR_LISTA_CLICK;
    static final PairWithPosition DELETE_ON_CLEAR_ARG_TYPES;
    static final FString BUTTON_CLASS_6;
    static final IntNum BORRAR_LISTA_BACKGROUND_COLOR;
    static final SimpleSymbol SYM_BORRAR_LISTA;
    static final FString BUTTON_CLASS_5;
    static final FString HORIZONTAL_ARRANGEMENT_CLASS_6;
    static final SimpleSymbol SYM_HORIZONTAL_ARRANGEMENT4;
    static final FString HORIZONTAL_ARRANGEMENT_CLASS_5;
    static final FString LABEL_CLASS_8;
    static final SimpleSymbol SYM_LISTA;
    static final FString LABEL_CLASS_7;
    static final FString LABEL_CLASS_6;
    static final SimpleSymbol SYM_LABEL2;
    static final FString LABEL_CLASS_5;
    static final FString VERTICAL_ARRANGEMENT_CLASS_2;
    static final SimpleSymbol SYM_VERTICAL_ARRANGEMENT2;
    static final FString VERTICAL_ARRANGEMENT_CLASS_1;
    static final SimpleSymbol SYM_ESCANEAR_CLICK;
    static final FString BUTTON_CLASS_4;
    static final IntNum ESCANEAR_BACKGROUND_COLOR;
    static final SimpleSymbol SYM_ESCANEAR;
    static final FString BUTTON_CLASS_3;
    static final SimpleSymbol SYM_CLICK;
    static final SimpleSymbol SYM_BUTTON1_CLICK;
    static final PairWithPosition READ_FROM_ARG_TYPES;
    static final SimpleSymbol SYM_READ_FROM;
    static final PairWithPosition APPEND_SEPARATOR_ARG_TYPES;
    static final PairWithPosition APPEND_ISBN_ARG_TYPES;
    static final SimpleSymbol SYM_APPEND_TO_FILE;
    static final FString BUTTON_CLASS_2;
    static final IntNum BUTTON1_BACKGROUND_COLOR;
    static final SimpleSymbol SYM_BACKGROUND_COLOR;
    static final SimpleSymbol SYM_BUTTON1;
    static final FString BUTTON_CLASS_1;
    static final FString HORIZONTAL_ARRANGEMENT_CLASS_4;
    /**
     * Passed as AlignHorizontal to HorizontalArrangement3 and HorizontalArrangement4 only.
     */
    static final IntNum ALIGN_CENTER;
    static final SimpleSymbol SYM_ALIGN_HORIZONTAL;
    static final SimpleSymbol SYM_HORIZONTAL_ARRANGEMENT3;
    static final FString HORIZONTAL_ARRANGEMENT_CLASS_3;
    static final FString WEB_VIEWER_CLASS_2;
    static final SimpleSymbol SYM_WEB_VIEWER1;
    static final FString WEB_VIEWER_CLASS_1;
    static final FString HORIZONTAL_ARRANGEMENT_CLASS_2;
    static final SimpleSymbol SYM_WIDTH;
    static final SimpleSymbol SYM_NUMBER;
    /**
     * Used as the Width of three arrangements and as the Height of HorizontalArrangement6.
     */
    static final IntNum FILL_PARENT;
    static final SimpleSymbol SYM_HEIGHT;
    static final SimpleSymbol SYM_HORIZONTAL_ARRANGEMENT6;
    static final FString HORIZONTAL_ARRANGEMENT_CLASS_1;
    static final FString LABEL_CLASS_4;
    static final SimpleSymbol SYM_ISBN;
    static final FString LABEL_CLASS_3;
    static final FString LABEL_CLASS_2;
    static final SimpleSymbol SYM_VISIBLE;
    static final SimpleSymbol SYM_TEXT_PROPERTY;
    static final SimpleSymbol SYM_LABEL1;
    static final FString LABEL_CLASS_1;
    static final SimpleSymbol SYM_BACK_PRESSED;
    static final SimpleSymbol SYM_SCREEN3_BACK_PRESSED;
    static final PairWithPosition OPEN_SCREEN1_ARG_TYPES;
    static final SimpleSymbol SYM_INITIALIZE;
    static final SimpleSymbol SYM_SCREEN3_INITIALIZE;
    static final PairWithPosition DELETE_ON_INIT_ARG_TYPES;
    static final SimpleSymbol SYM_DELETE;
    static final SimpleSymbol SYM_FILE1;
    static final SimpleSymbol SYM_DO_SCAN;
    static final SimpleSymbol SYM_BARCODE_SCANNER1;
    static final SimpleSymbol SYM_TITLE;
    static final SimpleSymbol SYM_SIZING;
    static final SimpleSymbol SYM_BOOLEAN;
    static final SimpleSymbol SYM_SHOW_LISTS_AS_JSON;
    static final SimpleSymbol SYM_APP_NAME;
    static final SimpleSymbol SYM_THE_NULL_VALUE;
    static final SimpleSymbol SYM_GET_MESSAGE;
    static final SimpleSymbol SYM_SCREEN3;

    /**
     * Set to FALSE in run() and not read anywhere else in this class.
     */
    public Boolean $Stdebug$Mnform$St;
    /**
     * Per-instance queues filled by run(). Each add* method conses onto the front, so every list
     * is newest-first, and $define reverses it to get back declaration order.
     */
    public LList components$Mnto$Mncreate;
    public LList events$Mnto$Mnregister;
    public LList form$Mndo$Mnafter$Mncreation;
    /**
     * Maps symbols to components and to handler ModuleMethods. $define also binds the name Screen3
     * to this form.
     */
    public Environment form$Mnenvironment;
    public Symbol form$Mnname$Mnsymbol;
    /**
     * Holds global variable values separately from components and handlers, under an environment
     * name ending in -global-vars.
     */
    public Environment global$Mnvar$Mnenvironment;
    public LList global$Mnvars$Mnto$Mncreate;

    /**
     * Scheme-callable views of this class's methods. The constructor builds each one with the
     * shared frame and a distinct index.
     */
    public final ModuleMethod get$Mnsimple$Mnname;
    public final ModuleMethod onCreate;
    public final ModuleMethod android$Mnlog$Mnform;
    public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
    public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
    public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
    public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
    public final ModuleMethod add$Mnto$Mnevents;
    public final ModuleMethod add$Mnto$Mncomponents;
    public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
    public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
    public final ModuleMethod send$Mnerror;
    public final ModuleMethod process$Mnexception;
    public final ModuleMethod dispatchEvent;
    public final ModuleMethod dispatchGenericEvent;
    public final ModuleMethod lookup$Mnhandler;
    public final ModuleMethod $define;
    public final ModuleMethod Screen3$Initialize;
    public final ModuleMethod Screen3$BackPressed;
    public final ModuleMethod Button1$Click;
    public final ModuleMethod Escanear$Click;
    public final ModuleMethod Borrar_lista$Click;
    public final ModuleMethod Button2$Click;
    public final ModuleMethod BarcodeScanner1$AfterScan;
    public final ModuleMethod File1$GotText;

    static {
        // readResolve returns the interned symbol for each name, so the symbols built here are
        // identical to same-named symbols made elsewhere and identity lookups in environments
        // match. Any failure is rethrown unchecked, which makes class initialization fail.
        try {
            SYM_LOOKUP_HANDLER = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
            SYM_DISPATCH_GENERIC_EVENT = (SimpleSymbol) new SimpleSymbol("dispatchGenericEvent").readResolve();
            SYM_DISPATCH_EVENT = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
            SYM_SEND_ERROR = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
            SYM_ADD_TO_FORM_DO_AFTER_CREATION = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
            SYM_ADD_TO_GLOBAL_VARS = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
            SYM_ADD_TO_COMPONENTS = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
            SYM_ADD_TO_EVENTS = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
            SYM_ADD_TO_GLOBAL_VAR_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
            SYM_IS_BOUND_IN_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
            SYM_LOOKUP_IN_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
            SYM_ADD_TO_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
            SYM_ANDROID_LOG_FORM = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
            SYM_GET_SIMPLE_NAME = (SimpleSymbol) new SimpleSymbol("get-simple-name").readResolve();
            TAIFUN_PM_CLASS_2 = new FString("com.puravidaapps.TaifunPM");
            SYM_TAIFUN_PM1 = (SimpleSymbol) new SimpleSymbol("TaifunPM1").readResolve();
            TAIFUN_PM_CLASS_1 = new FString("com.puravidaapps.TaifunPM");
            NOTIFIER_CLASS_2 = new FString("com.google.appinventor.components.runtime.Notifier");
            SYM_NOTIFIER1 = (SimpleSymbol) new SimpleSymbol("Notifier1").readResolve();
            NOTIFIER_CLASS_1 = new FString("com.google.appinventor.components.runtime.Notifier");
            TAIFUN_CLIPBOARD_CLASS_2 = new FString("com.puravidaapps.TaifunClipboard");
            SYM_SUPPRESS_TOAST = (SimpleSymbol) new SimpleSymbol("SuppressToast").readResolve();
            TAIFUN_CLIPBOARD_CLASS_1 = new FString("com.puravidaapps.TaifunClipboard");
            SYM_GOT_TEXT = (SimpleSymbol) new SimpleSymbol("GotText").readResolve();
            SYM_FILE1_GOT_TEXT = (SimpleSymbol) new SimpleSymbol("File1$GotText").readResolve();
            SYM_TEXT_PARAM = (SimpleSymbol) new SimpleSymbol("$text").readResolve();
            FILE_CLASS_2 = new FString("com.google.appinventor.components.runtime.File");
            FILE_CLASS_1 = new FString("com.google.appinventor.components.runtime.File");
            SYM_AFTER_SCAN = (SimpleSymbol) new SimpleSymbol("AfterScan").readResolve();
            SYM_BARCODE_SCANNER1_AFTER_SCAN = (SimpleSymbol) new SimpleSymbol("BarcodeScanner1$AfterScan").readResolve();
            SYM_TEXT = (SimpleSymbol) new SimpleSymbol("text").readResolve();
            // One text argument: the URL handed to WebViewer1's GoToUrl in
            // BarcodeScanner1$AfterScan.
            GO_TO_URL_ARG_TYPES = PairWithPosition.make(SYM_TEXT, LList.Empty,
                    "/tmp/1632744258279_0.23040633121753784-0/youngandroidproject/../src/valvadex/ai_sample_user/library_scanner_app_sep/Screen3.yail",
                    606500);
            JOIN_ARG_TYPES = PairWithPosition.make(SYM_TEXT,
                    PairWithPosition.make(SYM_TEXT, LList.Empty,
                    "/tmp/1632744258279_0.23040633121753784-0/youngandroidproject/../src/valvadex/ai_sample_user/library_scanner_app_sep/Screen3.yail",
                    606483),
                    "/tmp/1632744258279_0.23040633121753784-0/youngandroidproject/../src/valvadex/ai_sample_user/library_scanner_app_sep/Screen3.yail",
                    606477);
            SYM_GO_TO_URL = (SimpleSymbol) new SimpleSymbol("GoToUrl").readResolve();
            SYM_RESULT = (SimpleSymbol) new SimpleSymbol("$result").readResolve();
            BARCODE_SCANNER_CLASS_2 = new FString("com.google.appinventor.components.runtime.BarcodeScanner");
            SYM_USE_EXTERNAL_SCANNER = (SimpleSymbol) new SimpleSymbol("UseExternalScanner").readResolve();
            BARCODE_SCANNER_CLASS_1 = new FString("com.google.appinventor.components.runtime.BarcodeScanner");
            ACTIVITY_STARTER_CLASS_2 = new FString("com.google.appinventor.components.runtime.ActivityStarter");
            SYM_DATA_URI = (SimpleSymbol) new SimpleSymbol("DataUri").readResolve();
            SYM_ACTION = (SimpleSymbol) new SimpleSymbol("Action").readResolve();
            SYM_ACTIVITY_STARTER1 = (SimpleSymbol) new SimpleSymbol("ActivityStarter1").readResolve();
            ACTIVITY_STARTER_CLASS_1 = new FString("com.google.appinventor.components.runtime.ActivityStarter");
            SYM_BUTTON2_CLICK = (SimpleSymbol) new SimpleSymbol("Button2$Click").readResolve();
            // One text argument: the screen name passed to open-another-screen in Button2$Click.
            OPEN_SCREEN2_ARG_TYPES = PairWithPosition.make(SYM_TEXT, LList.Empty,
                    "/tmp/1632744258279_0.23040633121753784-0/youngandroidproject/../src/valvadex/ai_sample_user/library_scanner_app_sep/Screen3.yail",
                    532663);
            COPY_ARG_TYPES = PairWithPosition.make(SYM_TEXT, LList.Empty,
                    "/tmp/1632744258279_0.23040633121753784-0/youngandroidproject/../src/valvadex/ai_sample_user/library_scanner_app_sep/Screen3.yail",
                    532583);
            SYM_COPY = (SimpleSymbol) new SimpleSymbol("Copy").readResolve();
            SYM_TAIFUN_CLIPBOARD1 = (SimpleSymbol) new SimpleSymbol("TaifunClipboard1").readResolve();
            BUTTON_CLASS_8 = new FString("com.google.appinventor.components.runtime.Button");
            // Two words: the color is kept as an unsigned 32-bit value
            BUTTON2_BACKGROUND_COLOR = IntNum.make(new int[] { -3355444, 0 });
            SYM_BUTTON2 = (SimpleSymbol) new SimpleSymbol("Button2").readResolve();
            BUTTON_CLASS_7 = new FString("com.google.appinventor.components.runtime.Button");
            SYM_BORRAR_LISTA_CLICK = (SimpleSymbol) new SimpleSymbol("Borrar_lista$Click").readResolve();
            // Used by the Delete call in Borrar_lista$Click; DELETE_ON_INIT_ARG_TYPES has the same
            // shape for the Delete call in Screen3$Initialize.
            DELETE_ON_CLEAR_ARG_TYPES = PairWithPosition.make(SYM_TEXT, LList.Empty,
                    "/tmp/1632744258279_0.23040633121753784-0/youngandroidproject/../src/valvadex/ai_sample_user/library_scanner_app_sep/Screen3.yail",
                    487515);
            BUTTON_CLASS_6 = new FString("com.google.appinventor.components.runtime.Button");
            BORRAR_LISTA_BACKGROUND_COLOR = IntNum.make(new int[] { -3355444, 0 });
            SYM_BORRAR_LISTA = (SimpleSymbol) new SimpleSymbol("Borrar_lista").readResolve();
            BUTTON_CLASS_5 = new FString("com.google.appinventor.components.runtime.Button");
            HORIZONTAL_ARRANGEMENT_CLASS_6 = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            SYM_HORIZONTAL_ARRANGEMENT4 = (SimpleSymbol) new SimpleSymbol("HorizontalArrangement4").readResolve();
            HORIZONTAL_ARRANGEMENT_CLASS_5 = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            LABEL_CLASS_8 = new FString("com.google.appinventor.components.runtime.Label");
            SYM_LISTA = (SimpleSymbol) new SimpleSymbol("Lista_").readResolve();
            LABEL_CLASS_7 = new FString("com.google.appinventor.components.runtime.Label");
            LABEL_CLASS_6 = new FString("com.google.appinventor.components.runtime.Label");
            SYM_LABEL2 = (SimpleSymbol) new SimpleSymbol("Label2").readResolve();
            LABEL_CLASS_5 = new FString("com.google.appinventor.components.runtime.Label");
            VERTICAL_ARRANGEMENT_CLASS_2 = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
            SYM_VERTICAL_ARRANGEMENT2 = (SimpleSymbol) new SimpleSymbol("VerticalArrangement2").readResolve();
            VERTICAL_ARRANGEMENT_CLASS_1 = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
            SYM_ESCANEAR_CLICK = (SimpleSymbol) new SimpleSymbol("Escanear$Click").readResolve();
            BUTTON_CLASS_4 = new FString("com.google.appinventor.components.runtime.Button");
            ESCANEAR_BACKGROUND_COLOR = IntNum.make(new int[] { -3355444, 0 });
            SYM_ESCANEAR = (SimpleSymbol) new SimpleSymbol("Escanear").readResolve();
            BUTTON_CLASS_3 = new FString("com.google.appinventor.components.runtime.Button");
            SYM_CLICK = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
            SYM_BUTTON1_CLICK = (SimpleSymbol) new SimpleSymbol("Button1$Click").readResolve();
            READ_FROM_ARG_TYPES = PairWithPosition.make(SYM_TEXT, LList.Empty,
                    "/tmp/1632744258279_0.23040633121753784-0/youngandroidproject/../src/valvadex/ai_sample_user/library_scanner_app_sep/Screen3.yail",
                    282958);
            SYM_READ_FROM = (SimpleSymbol) new SimpleSymbol("ReadFrom").readResolve();
            APPEND_SEPARATOR_ARG_TYPES = PairWithPosition.make(SYM_TEXT,
                    PairWithPosition.make(SYM_TEXT, LList.Empty,
                    "/tmp/1632744258279_0.23040633121753784-0/youngandroidproject/../src/valvadex/ai_sample_user/library_scanner_app_sep/Screen3.yail",
                    282864),
                    "/tmp/1632744258279_0.23040633121753784-0/youngandroidproject/../src/valvadex/ai_sample_user/library_scanner_app_sep/Screen3.yail",
                    282858);
            APPEND_ISBN_ARG_TYPES = PairWithPosition.make(SYM_TEXT,
                    PairWithPosition.make(SYM_TEXT, LList.Empty,
                    "/tmp/1632744258279_0.23040633121753784-0/youngandroidproject/../src/valvadex/ai_sample_user/library_scanner_app_sep/Screen3.yail",
                    282755),
                    "/tmp/1632744258279_0.23040633121753784-0/youngandroidproject/../src/valvadex/ai_sample_user/library_scanner_app_sep/Screen3.yail",
                    282749);
            SYM_APPEND_TO_FILE = (SimpleSymbol) new SimpleSymbol("AppendToFile").readResolve();
            BUTTON_CLASS_2 = new FString("com.google.appinventor.components.runtime.Button");
            BUTTON1_BACKGROUND_COLOR = IntNum.make(new int[] { -3355444, 0 });
            SYM_BACKGROUND_COLOR = (SimpleSymbol) new SimpleSymbol("BackgroundColor").readResolve();
            SYM_BUTTON1 = (SimpleSymbol) new SimpleSymbol("Button1").readResolve();
            BUTTON_CLASS_1 = new FString("com.google.appinventor.components.runtime.Button");
            HORIZONTAL_ARRANGEMENT_CLASS_4 = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            ALIGN_CENTER = IntNum.make(3);
            SYM_ALIGN_HORIZONTAL = (SimpleSymbol) new SimpleSymbol("AlignHorizontal").readResolve();
            SYM_HORIZONTAL_ARRANGEMENT3 = (SimpleSymbol) new SimpleSymbol("HorizontalArrangement3").readResolve();
            HORIZONTAL_ARRANGEMENT_CLASS_3 = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            WEB_VIEWER_CLASS_2 = new FString("com.google.appinventor.components.runtime.WebViewer");
            SYM_WEB_VIEWER1 = (SimpleSymbol) new SimpleSymbol("WebViewer1").readResolve();
            WEB_VIEWER_CLASS_1 = new FString("com.google.appinventor.components.runtime.WebViewer");
            HORIZONTAL_ARRANGEMENT_CLASS_2 = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            SYM_WIDTH = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
            SYM_NUMBER = (SimpleSymbol) new SimpleSymbol("number").readResolve();
            FILL_PARENT = IntNum.make(-2);
            SYM_HEIGHT = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
            SYM_HORIZONTAL_ARRANGEMENT6 = (SimpleSymbol) new SimpleSymbol("HorizontalArrangement6").readResolve();
            HORIZONTAL_ARRANGEMENT_CLASS_1 = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            LABEL_CLASS_4 = new FString("com.google.appinventor.components.runtime.Label");
            SYM_ISBN = (SimpleSymbol) new SimpleSymbol("ISBN").readResolve();
            LABEL_CLASS_3 = new FString("com.google.appinventor.components.runtime.Label");
            LABEL_CLASS_2 = new FString("com.google.appinventor.components.runtime.Label");
            SYM_VISIBLE = (SimpleSymbol) new SimpleSymbol("Visible").readResolve();
            SYM_TEXT_PROPERTY = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
            SYM_LABEL1 = (SimpleSymbol) new SimpleSymbol("Label1").readResolve();
            LABEL_CLASS_1 = new FString("com.google.appinventor.components.runtime.Label");
            SYM_BACK_PRESSED = (SimpleSymbol) new SimpleSymbol("BackPressed").readResolve();
            SYM_SCREEN3_BACK_PRESSED = (SimpleSymbol) new SimpleSymbol("Screen3$BackPressed").readResolve();
            OPEN_SCREEN1_ARG_TYPES = PairWithPosition.make(SYM_TEXT, LList.Empty,
                    "/tmp/1632744258279_0.23040633121753784-0/youngandroidproject/../src/valvadex/ai_sample_user/library_scanner_app_sep/Screen3.yail",
                    77902);
            SYM_INITIALIZE = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
            SYM_SCREEN3_INITIALIZE = (SimpleSymbol) new SimpleSymbol("Screen3$Initialize").readResolve();
            DELETE_ON_INIT_ARG_TYPES = PairWithPosition.make(SYM_TEXT, LList.Empty,
                    "/tmp/1632744258279_0.23040633121753784-0/youngandroidproject/../src/valvadex/ai_sample_user/library_scanner_app_sep/Screen3.yail",
                    69796);
            SYM_DELETE = (SimpleSymbol) new SimpleSymbol("Delete").readResolve();
            SYM_FILE1 = (SimpleSymbol) new SimpleSymbol("File1").readResolve();
            SYM_DO_SCAN = (SimpleSymbol) new SimpleSymbol("DoScan").readResolve();
            SYM_BARCODE_SCANNER1 = (SimpleSymbol) new SimpleSymbol("BarcodeScanner1").readResolve();
            SYM_TITLE = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
            SYM_SIZING = (SimpleSymbol) new SimpleSymbol("Sizing").readResolve();
            SYM_BOOLEAN = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
            SYM_SHOW_LISTS_AS_JSON = (SimpleSymbol) new SimpleSymbol("ShowListsAsJson").readResolve();
            SYM_APP_NAME = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
            SYM_THE_NULL_VALUE = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
            SYM_GET_MESSAGE = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
            SYM_SCREEN3 = (SimpleSymbol) new SimpleSymbol("Screen3").readResolve();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Joins the names of any number of symbols into one symbol. Each name is consed onto an
     * accumulating list, which therefore comes out reversed, and reverseInPlace flips it back
     * before string-append. For example, the symbols Button1, $ and Click give Button1$Click. Any
     * argument that is not a Symbol makes the cast throw ClassCastException.
     */
    public static SimpleSymbol lambda1symbolAppend$V(Object[] argsArray) throws Throwable {
        LList list = LList.Empty;
        Object rest = LList.makeList(argsArray, 0);
        while (rest != LList.Empty) {
            Pair pair = (Pair) rest;
            rest = pair.getCdr();
            list = Pair.make(misc.symbol$To$String((Symbol) pair.getCar()), list);
        }
        Object joined = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(list));
        return misc.string$To$Symbol((CharSequence) joined);
    }

    /**
     * Receives the diagnostic text built by the environment helpers and by the dispatchers'
     * failure branches.
     */
    public void androidLogForm(Object message) {
    }

    /**
     * The put replaces any earlier value for the same symbol, so binding a name twice keeps only
     * the latest component or handler. The log message is formatted before the put, from the
     * environment as it is at that moment.
     */
    public void addToFormEnvironment(Symbol symbol, Object component) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", symbol, this.form$Mnenvironment, component));
        this.form$Mnenvironment.put(symbol, component);
    }

    /**
     * Returns valueIfUnbound when the environment has not been created yet or the symbol is
     * unbound, so callers can test for a sentinel instead of catching an exception.
     */
    public Object lookupInFormEnvironment(Symbol symbol, Object valueIfUnbound) {
        return (form$Mnenvironment != null && form$Mnenvironment.isBound(symbol)) ? form$Mnenvironment.get(symbol) : valueIfUnbound;
    }

    /**
     * FALSE is the sentinel used by dispatchEvent, dispatchGenericEvent and the container lookup
     * in $define. A symbol that is actually bound to FALSE therefore looks the same as an unbound
     * one.
     */
    public Object lookupInFormEnvironment(Symbol symbol) {
        return lookupInFormEnvironment(symbol, Boolean.FALSE);
    }

    /**
     * Requires form$Mnenvironment to exist; run() creates it, and before then this call throws
     * NullPointerException.
     */
    public boolean isBoundInFormEnvironment(Symbol symbol) {
        return this.form$Mnenvironment.isBound(symbol);
    }

    /**
     * Same replace-on-put rule as addToFormEnvironment, but for global variables. $define fills
     * this environment from global$Mnvars$Mnto$Mncreate.
     */
    public void addToGlobalVarEnvironment(Symbol symbol, Object component) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", symbol, this.global$Mnvar$Mnenvironment, component));
        this.global$Mnvar$Mnenvironment.put(symbol, component);
    }

    /**
     * Records a (component . event) pair. $define walks these pairs and registers each one with
     * EventDispatcher for this form.
     */
    public void addToEvents(Object componentName, Object eventName) {
        this.events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), this.events$Mnto$Mnregister);
    }

    /**
     * Records one descriptor list: container symbol, class name, component symbol, and property
     * thunk or FALSE. $define reads these slots by position with car, cadr, caddr and cadddr, so
     * the order of the four values must not change.
     */
    public void addToComponents(Object container_name, Object component_type, Object component_name, Object init_thunk) {
        this.components$Mnto$Mncreate = lists.cons(LList.list4(container_name, component_type, component_name, init_thunk), this.components$Mnto$Mncreate);
    }

    /**
     * Stores a (name thunk) pair. $define calls the thunk and binds the result as the variable's
     * value.
     */
    public void addToGlobalVars(Object var, Object val_thunk) {
        this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, val_thunk), this.global$Mnvars$Mnto$Mncreate);
    }

    /**
     * The queued item is a Promise. $define forces each one once, before any component is created,
     * in the order they were added.
     */
    public void addToFormDoAfterCreation(Object thunk) {
        this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
    }

    /**
     * Passes on the error's string form, or null for a null error.
     */
    public void sendError(Object error) {
        RetValManager.sendError((error == null) ? null : error.toString());
    }

    /**
     * Reads the message by calling the exception's getMessage through a Kawa named-part lookup. It
     * then shows a runtime error alert titled with the YailRuntimeError's error type, or "Runtime
     * Error" for any other throwable, with an "End Application" button. Anything thrown while
     * doing this is rethrown unchecked.
     */
    public void processException(Object ex) {
        try {
            Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, SYM_GET_MESSAGE));
            RuntimeErrorAlert.alert(this, (message == null) ? null : message.toString(), (ex instanceof YailRuntimeError) ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error", "End Application");
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Runs the handler only when componentName is bound in this form and is bound to this exact
     * component object, so an event from a different object with the same name is refused. Returns
     * true only if the handler finished normally; every other path returns false.
     */
    @Override
    public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
        boolean handled = true;
        SimpleSymbol symbol = misc.string$To$Symbol(componentName);
        if (isBoundInFormEnvironment(symbol)) {
            if (lookupInFormEnvironment(symbol) == component) {
                // The handler is found under the full component$event name, for example
                // Escanear$Click. The event arguments are then passed to it as a Scheme list.
                Object handler = lookupHandler(componentName, eventName);
                try {
                    Scheme.apply.apply2(handler, LList.makeList(args, 0));
                } catch (StopBlocksExecution execution) {
                    handled = false;
                } catch (PermissionException exception) {
                    exception.printStackTrace();
                    if (this != component || !IsEqual.apply(eventName, "PermissionNeeded")) {
                        PermissionDenied(component, eventName, exception.getPermissionNeeded());
                    } else {
                        processException(exception);
                    }
                    handled = false;
                } catch (Throwable exception) {
                    androidLogForm(exception.getMessage());
                    exception.printStackTrace();
                    processException(exception);
                    handled = false;
                }
            } else {
                handled = false;
            }
        } else {
            // The name is not bound at all, so the delegation is unregistered and the dispatcher
            // stops routing this event to this form.
            EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
            handled = false;
        }
        return handled;
    }

    @Override
    public void dispatchGenericEvent(Component componentObject, String eventName, boolean notAlreadyHandled, Object[] args) {
        SimpleSymbol symbol = misc.string$To$Symbol(strings.stringAppend(new Object[] { "any$", getSimpleName(componentObject), "$", eventName }));
        Object handler = lookupInFormEnvironment(symbol);
        if (handler != Boolean.FALSE) {
            try {
                Scheme.apply.apply2(handler, lists.cons(componentObject, lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE, LList.makeList(args, 0))));
            } catch (StopBlocksExecution execution) {
            } catch (PermissionException exception) {
                exception.printStackTrace();
                if (this != componentObject || !IsEqual.apply(eventName, "PermissionNeeded")) {
                    PermissionDenied(componentObject, eventName, exception.getPermissionNeeded());
                } else {
                    processException(exception);
                }
            } catch (Throwable exception) {
                androidLogForm(exception.getMessage());
                exception.printStackTrace();
                processException(exception);
            }
        }
    }

    /**
     * Builds the full event name with EventDispatcher.makeFullEventName and returns the handler
     * bound under it, or FALSE if there is none. Null names are passed through as null rather than
     * converted to strings.
     */
    public Object lookupHandler(Object componentName, Object eventName) {
        return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName((componentName == null) ? null : componentName.toString(), (eventName == null) ? null : eventName.toString())));
    }

    /**
     * Second phase of screen setup, run after run() has filled the queues. The steps go in order:
     * register events, force the after-creation promises, create components in declaration order,
     * create global variables, run the property thunks, then call each component's Initialize.
     * Property thunks address components by symbol, so they must run after every component exists.
     */
    @Override
    public void $define() {
        try {
            // Scheme becomes the default language before run() evaluates the screen's
            // declarations. A failure in run() is reported but does not stop the build; the queues
            // then hold only what run() added before it failed.
            Language.setDefaults(Scheme.getInstance());
            try {
                run();
            } catch (Exception e) {
                androidLogForm(e.getMessage());
                processException(e);
            }
            // The static handle and the form's own symbol are bound only now, after run() has
            // cleared the static and created the environment.
            Screen3 = this;
            addToFormEnvironment(SYM_SCREEN3, this);
            Pair eventPair;
            // Each event pair is registered with EventDispatcher so events for that component and
            // event name are delegated to this form.
            for (Object rest = this.events$Mnto$Mnregister; rest != LList.Empty; rest = eventPair.getCdr()) {
                eventPair = (Pair) rest;
                Object eventInfo = eventPair.getCar();
                Object componentNameValue = lists.car.apply1(eventInfo);
                String componentName = (componentNameValue == null) ? null : componentNameValue.toString();
                Object eventNameValue = lists.cdr.apply1(eventInfo);
                EventDispatcher.registerEventForDelegation(this, componentName, (eventNameValue == null) ? null : eventNameValue.toString());
            }
            try {
                // Reversing restores declaration order, in which every container comes before its
                // children; for example HorizontalArrangement6 comes before WebViewer1. The
                // container lookup below depends on that order. The reversed list is reused by the
                // three loops that follow.
                LList componentDescriptors = lists.reverse(this.components$Mnto$Mncreate);
                // The null-value variable is added only here, after run(), so it joins the global
                // variables created further down.
                addToGlobalVars(SYM_THE_NULL_VALUE, nullValueThunk);
                Pair thunkPair;
                // The queued form-properties promise is forced before any component exists, so
                // screen-level properties are in place first.
                for (Object rest = lists.reverse(this.form$Mndo$Mnafter$Mncreation); rest != LList.Empty; rest = thunkPair.getCdr()) {
                    thunkPair = (Pair) rest;
                    misc.force(thunkPair.getCar());
                }
                Pair componentPair;
                for (Object rest = componentDescriptors; rest != LList.Empty; rest = componentPair.getCdr()) {
                    componentPair = (Pair) rest;
                    Object componentDescriptorParams = componentPair.getCar();
                    Object componentName = lists.caddr.apply1(componentDescriptorParams);
                    Object componentType = lists.cadr.apply1(componentDescriptorParams);
                    Object containerName = lists.car.apply1(componentDescriptorParams);
                    // The container must already be bound in form$Mnenvironment. Screen3 is bound
                    // above, and arrangements are created before the components inside them.
                    Object container = lookupInFormEnvironment((Symbol) containerName);
                    // Invoke.make constructs the named class with the container as its only
                    // constructor argument, which places the new component inside that container.
                    Object component = Invoke.make.apply2(componentType, container);
                    // The new component is stored in the public field of the same name and also
                    // bound in the environment, so both field access and symbol lookups see the
                    // same object.
                    SlotSet.set$Mnfield$Ex.apply3(this, componentName, component);
                    addToFormEnvironment((Symbol) componentName, component);
                }
                Pair globalVarPair;
                // Reversed so that variables are created in the order they were added. Each thunk
                // is called once and its result is bound as the variable's value.
                for (Object rest = lists.reverse(this.global$Mnvars$Mnto$Mncreate); rest != LList.Empty; rest = globalVarPair.getCdr()) {
                    globalVarPair = (Pair) rest;
                    Object globalVarParams = globalVarPair.getCar();
                    Object name = lists.car.apply1(globalVarParams);
                    Object thunk = lists.cadr.apply1(globalVarParams);
                    addToGlobalVarEnvironment((Symbol) name, Scheme.applyToArgs.apply1(thunk));
                }
                Pair initThunkPair;
                // Descriptors whose fourth slot is FALSE have no property thunk and are skipped.
                // Here those are WebViewer1, Lista_, File1, Notifier1 and TaifunPM1, which keep
                // their default properties.
                for (Object rest = componentDescriptors; rest != LList.Empty; rest = initThunkPair.getCdr()) {
                    initThunkPair = (Pair) rest;
                    Object initThunk = lists.cadddr.apply1(initThunkPair.getCar());
                    if (initThunk != Boolean.FALSE) {
                        Scheme.applyToArgs.apply1(initThunk);
                    }
                }
                Pair initializePair;
                // Initialize is called last, after every property thunk, and each component is
                // read back from its field by name, so it starts with its properties already set.
                for (Object rest = componentDescriptors; rest != LList.Empty; rest = initializePair.getCdr()) {
                    initializePair = (Pair) rest;
                    Object componentName = lists.caddr.apply1(initializePair.getCar());
                    callInitialize(SlotGet.field.apply2(this, componentName));
                }
            } catch (YailRuntimeError yailException) {
                processException(yailException);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Returns the class's simple name, for example Button for a Button component. A null argument
     * throws NullPointerException.
     */
    public String getSimpleName(Object object) {
        return object.getClass().getSimpleName();
    }

    @Override
    public void onCreate(Bundle icicle) {
        // Classic mode is set before delegating, so it is already in effect while super.onCreate
        // runs.
        AppInventorCompatActivity.setClassicModeFromYail(true);
        super.onCreate(icicle);
    }

    /**
     * Registers the module and creates the frame, which reaches this instance through $main when a
     * ModuleMethod is invoked by its index. The ModuleMethods must exist before run() queues them
     * as handlers and thunks, which is why they are built here.
     */
    public Screen3() {
        ModuleInfo.register(this);
        Screen3$frame $instance = new Screen3$frame();
        $instance.$main = this;
        this.get$Mnsimple$Mnname = new ModuleMethod($instance, 1, SYM_GET_SIMPLE_NAME, 4097);
        this.onCreate = new ModuleMethod($instance, 2, "onCreate", 4097);
        this.android$Mnlog$Mnform = new ModuleMethod($instance, 3, SYM_ANDROID_LOG_FORM, 4097);
        this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod($instance, 4, SYM_ADD_TO_FORM_ENVIRONMENT, 8194);
        this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod($instance, 5, SYM_LOOKUP_IN_FORM_ENVIRONMENT, 8193);
        this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod($instance, 7, SYM_IS_BOUND_IN_FORM_ENVIRONMENT, 4097);
        this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod($instance, 8, SYM_ADD_TO_GLOBAL_VAR_ENVIRONMENT, 8194);
        this.add$Mnto$Mnevents = new ModuleMethod($instance, 9, SYM_ADD_TO_EVENTS, 8194);
        this.add$Mnto$Mncomponents = new ModuleMethod($instance, 10, SYM_ADD_TO_COMPONENTS, 16388);
        this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod($instance, 11, SYM_ADD_TO_GLOBAL_VARS, 8194);
        this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod($instance, 12, SYM_ADD_TO_FORM_DO_AFTER_CREATION, 4097);
        this.send$Mnerror = new ModuleMethod($instance, 13, SYM_SEND_ERROR, 4097);
        this.process$Mnexception = new ModuleMethod($instance, 14, "process-exception", 4097);
        this.dispatchEvent = new ModuleMethod($instance, 15, SYM_DISPATCH_EVENT, 16388);
        this.dispatchGenericEvent = new ModuleMethod($instance, 16, SYM_DISPATCH_GENERIC_EVENT, 16388);
        this.lookup$Mnhandler = new ModuleMethod($instance, 17, SYM_LOOKUP_HANDLER, 8194);
        // Besides its index, the null-value thunk carries a source-location property.
        nullValueThunk = new ModuleMethod($instance, 18, null, 0);
        nullValueThunk.setProperty("source-location", "/tmp/runtime1942484010944866869.scm:627");
        this.$define = new ModuleMethod($instance, 19, "$define", 0);
        afterCreationThunk = new ModuleMethod($instance, 20, null, 0);
        this.Screen3$Initialize = new ModuleMethod($instance, 21, SYM_SCREEN3_INITIALIZE, 0);
        this.Screen3$BackPressed = new ModuleMethod($instance, 22, SYM_SCREEN3_BACK_PRESSED, 0);
        label1Repl = new ModuleMethod($instance, 23, null, 0);
        label1Thunk = new ModuleMethod($instance, 24, null, 0);
        isbnLabelRepl = new ModuleMethod($instance, 25, null, 0);
        isbnLabelThunk = new ModuleMethod($instance, 26, null, 0);
        horizontalArrangement6Repl = new ModuleMethod($instance, 27, null, 0);
        horizontalArrangement6Thunk = new ModuleMethod($instance, 28, null, 0);
        horizontalArrangement3Repl = new ModuleMethod($instance, 29, null, 0);
        horizontalArrangement3Thunk = new ModuleMethod($instance, 30, null, 0);
        button1Repl = new ModuleMethod($instance, 31, null, 0);
        button1Thunk = new ModuleMethod($instance, 32, null, 0);
        this.Button1$Click = new ModuleMethod($instance, 33, SYM_BUTTON1_CLICK, 0);
        escanearRepl = new ModuleMethod($instance, 34, null, 0);
        escanearThunk = new ModuleMethod($instance, 35, null, 0);
        this.Escanear$Click = new ModuleMethod($instance, 36, SYM_ESCANEAR_CLICK, 0);
        verticalArrangement2Repl = new ModuleMethod($instance, 37, null, 0);
        verticalArrangement2Thunk = new ModuleMethod($instance, 38, null, 0);
        label2Repl = new ModuleMethod($instance, 39, null, 0);
        label2Thunk = new ModuleMethod($instance, 40, null, 0);
        horizontalArrangement4Repl = new ModuleMethod($instance, 41, null, 0);
        horizontalArrangement4Thunk = new ModuleMethod($instance, 42, null, 0);
        borrarListaRepl = new ModuleMethod($instance, 43, null, 0);
        borrarListaThunk = new ModuleMethod($instance, 44, null, 0);
        this.Borrar_lista$Click = new ModuleMethod($instance, 45, SYM_BORRAR_LISTA_CLICK, 0);
        button2Repl = new ModuleMethod($instance, 46, null, 0);
        button2Thunk = new ModuleMethod($instance, 47, null, 0);
        this.Button2$Click = new ModuleMethod($instance, 48, SYM_BUTTON2_CLICK, 0);
        activityStarter1Repl = new ModuleMethod($instance, 49, null, 0);
        activityStarter1Thunk = new ModuleMethod($instance, 50, null, 0);
        barcodeScanner1Repl = new ModuleMethod($instance, 51, null, 0);
        barcodeScanner1Thunk = new ModuleMethod($instance, 52, null, 0);
        this.BarcodeScanner1$AfterScan = new ModuleMethod($instance, 53, SYM_BARCODE_SCANNER1_AFTER_SCAN, 4097);
        this.File1$GotText = new ModuleMethod($instance, 54, SYM_FILE1_GOT_TEXT, 4097);
        taifunClipboard1Repl = new ModuleMethod($instance, 55, null, 0);
        taifunClipboard1Thunk = new ModuleMethod($instance, 56, null, 0);
    }

    /**
     * Runs the declaration pass with the call context's consumer swapped for VoidConsumer, so the
     * values that run(CallContext) writes with writeValues are discarded. The original consumer
     * and any exception thrown are then handed to runCleanup.
     */
    @Override
    public void run() {
        CallContext $ctx = CallContext.getInstance();
        Consumer $result = $ctx.consumer;
        $ctx.consumer = VoidConsumer.instance;
        Throwable $ex;
        try {
            run($ctx);
            $ex = null;
        } catch (Throwable caught) {
            $ex = caught;
        }
        ModuleBody.runCleanup($ctx, $ex, $result);
    }

    /**
     * Resets all per-instance state, then declares each component, handler and event. The
     * runtime's REPL flag chooses how: in REPL mode each item is applied to the current form at
     * once, otherwise it is queued for $define. Declaration order matters because each container
     * is declared before the components placed in it.
     */
    public final void run(CallContext $ctx) throws Throwable {
        Consumer $result = $ctx.consumer;
        runtime.$instance.run();
        this.$Stdebug$Mnform$St = Boolean.FALSE;
        // The two environments are named after the form symbol: Screen3 and Screen3-global-vars.
        this.form$Mnenvironment = Environment.make(misc.symbol$To$String(SYM_SCREEN3));
        this.global$Mnvar$Mnenvironment = Environment.make(strings.stringAppend(misc.symbol$To$String(SYM_SCREEN3), "-global-vars").toString());
        Screen3 = null;
        this.form$Mnname$Mnsymbol = SYM_SCREEN3;
        this.events$Mnto$Mnregister = LList.Empty;
        this.components$Mnto$Mncreate = LList.Empty;
        this.global$Mnvars$Mnto$Mncreate = LList.Empty;
        this.form$Mndo$Mnafter$Mncreation = LList.Empty;
        runtime.$instance.run();
        // In REPL mode the four form properties are set immediately. Otherwise they are wrapped in
        // a Promise that $define forces before creating components.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.setAndCoerceProperty$Ex(SYM_SCREEN3, SYM_APP_NAME, "amb_isbn scanner", SYM_TEXT);
            runtime.setAndCoerceProperty$Ex(SYM_SCREEN3, SYM_SHOW_LISTS_AS_JSON, Boolean.TRUE, SYM_BOOLEAN);
            runtime.setAndCoerceProperty$Ex(SYM_SCREEN3, SYM_SIZING, "Responsive", SYM_TEXT);
            Values.writeValues(runtime.setAndCoerceProperty$Ex(SYM_SCREEN3, SYM_TITLE, "library_scanner", SYM_TEXT), $result);
        } else {
            addToFormDoAfterCreation(new Promise(afterCreationThunk));
        }
        // Each handler is bound under its component$event name and then its event is registered.
        // In REPL mode both go to the runtime's current form rather than to this instance's
        // queues.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(SYM_SCREEN3_INITIALIZE, this.Screen3$Initialize);
        } else {
            addToFormEnvironment(SYM_SCREEN3_INITIALIZE, this.Screen3$Initialize);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Screen3", "Initialize");
        } else {
            addToEvents(SYM_SCREEN3, SYM_INITIALIZE);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(SYM_SCREEN3_BACK_PRESSED, this.Screen3$BackPressed);
        } else {
            addToFormEnvironment(SYM_SCREEN3_BACK_PRESSED, this.Screen3$BackPressed);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Screen3", "BackPressed");
        } else {
            addToEvents(SYM_SCREEN3, SYM_BACK_PRESSED);
        }
        // Each component field is cleared before its declaration. A Repl or Thunk method supplies
        // its properties; FALSE means the component keeps its defaults.
        this.Label1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_SCREEN3, LABEL_CLASS_1, SYM_LABEL1, label1Repl), $result);
        } else {
            addToComponents(SYM_SCREEN3, LABEL_CLASS_2, SYM_LABEL1, label1Thunk);
        }
        this.ISBN = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_SCREEN3, LABEL_CLASS_3, SYM_ISBN, isbnLabelRepl), $result);
        } else {
            addToComponents(SYM_SCREEN3, LABEL_CLASS_4, SYM_ISBN, isbnLabelThunk);
        }
        this.HorizontalArrangement6 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_SCREEN3, HORIZONTAL_ARRANGEMENT_CLASS_1, SYM_HORIZONTAL_ARRANGEMENT6, horizontalArrangement6Repl), $result);
        } else {
            addToComponents(SYM_SCREEN3, HORIZONTAL_ARRANGEMENT_CLASS_2, SYM_HORIZONTAL_ARRANGEMENT6, horizontalArrangement6Thunk);
        }
        // WebViewer1 goes inside HorizontalArrangement6, which fills both dimensions, so the
        // search page takes the space that arrangement gets.
        this.WebViewer1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_HORIZONTAL_ARRANGEMENT6, WEB_VIEWER_CLASS_1, SYM_WEB_VIEWER1, Boolean.FALSE), $result);
        } else {
            addToComponents(SYM_HORIZONTAL_ARRANGEMENT6, WEB_VIEWER_CLASS_2, SYM_WEB_VIEWER1, Boolean.FALSE);
        }
        this.HorizontalArrangement3 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_SCREEN3, HORIZONTAL_ARRANGEMENT_CLASS_3, SYM_HORIZONTAL_ARRANGEMENT3, horizontalArrangement3Repl), $result);
        } else {
            addToComponents(SYM_SCREEN3, HORIZONTAL_ARRANGEMENT_CLASS_4, SYM_HORIZONTAL_ARRANGEMENT3, horizontalArrangement3Thunk);
        }
        // Button1 and Escanear share HorizontalArrangement3; Borrar_lista, Button2 and
        // ActivityStarter1 share HorizontalArrangement4.
        this.Button1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_HORIZONTAL_ARRANGEMENT3, BUTTON_CLASS_1, SYM_BUTTON1, button1Repl), $result);
        } else {
            addToComponents(SYM_HORIZONTAL_ARRANGEMENT3, BUTTON_CLASS_2, SYM_BUTTON1, button1Thunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(SYM_BUTTON1_CLICK, this.Button1$Click);
        } else {
            addToFormEnvironment(SYM_BUTTON1_CLICK, this.Button1$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Button1", "Click");
        } else {
            addToEvents(SYM_BUTTON1, SYM_CLICK);
        }
        this.Escanear = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_HORIZONTAL_ARRANGEMENT3, BUTTON_CLASS_3, SYM_ESCANEAR, escanearRepl), $result);
        } else {
            addToComponents(SYM_HORIZONTAL_ARRANGEMENT3, BUTTON_CLASS_4, SYM_ESCANEAR, escanearThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(SYM_ESCANEAR_CLICK, this.Escanear$Click);
        } else {
            addToFormEnvironment(SYM_ESCANEAR_CLICK, this.Escanear$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Escanear", "Click");
        } else {
            addToEvents(SYM_ESCANEAR, SYM_CLICK);
        }
        this.VerticalArrangement2 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_SCREEN3, VERTICAL_ARRANGEMENT_CLASS_1, SYM_VERTICAL_ARRANGEMENT2, verticalArrangement2Repl), $result);
        } else {
            addToComponents(SYM_SCREEN3, VERTICAL_ARRANGEMENT_CLASS_2, SYM_VERTICAL_ARRANGEMENT2, verticalArrangement2Thunk);
        }
        this.Label2 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_VERTICAL_ARRANGEMENT2, LABEL_CLASS_5, SYM_LABEL2, label2Repl), $result);
        } else {
            addToComponents(SYM_VERTICAL_ARRANGEMENT2, LABEL_CLASS_6, SYM_LABEL2, label2Thunk);
        }
        // Lista_ has no property thunk. Its text changes only in File1$GotText and
        // Borrar_lista$Click.
        this.Lista_ = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_VERTICAL_ARRANGEMENT2, LABEL_CLASS_7, SYM_LISTA, Boolean.FALSE), $result);
        } else {
            addToComponents(SYM_VERTICAL_ARRANGEMENT2, LABEL_CLASS_8, SYM_LISTA, Boolean.FALSE);
        }
        this.HorizontalArrangement4 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_SCREEN3, HORIZONTAL_ARRANGEMENT_CLASS_5, SYM_HORIZONTAL_ARRANGEMENT4, horizontalArrangement4Repl), $result);
        } else {
            addToComponents(SYM_SCREEN3, HORIZONTAL_ARRANGEMENT_CLASS_6, SYM_HORIZONTAL_ARRANGEMENT4, horizontalArrangement4Thunk);
        }
        this.Borrar_lista = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_HORIZONTAL_ARRANGEMENT4, BUTTON_CLASS_5, SYM_BORRAR_LISTA, borrarListaRepl), $result);
        } else {
            addToComponents(SYM_HORIZONTAL_ARRANGEMENT4, BUTTON_CLASS_6, SYM_BORRAR_LISTA, borrarListaThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(SYM_BORRAR_LISTA_CLICK, this.Borrar_lista$Click);
        } else {
            addToFormEnvironment(SYM_BORRAR_LISTA_CLICK, this.Borrar_lista$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Borrar_lista", "Click");
        } else {
            addToEvents(SYM_BORRAR_LISTA, SYM_CLICK);
        }
        this.Button2 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_HORIZONTAL_ARRANGEMENT4, BUTTON_CLASS_7, SYM_BUTTON2, button2Repl), $result);
        } else {
            addToComponents(SYM_HORIZONTAL_ARRANGEMENT4, BUTTON_CLASS_8, SYM_BUTTON2, button2Thunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(SYM_BUTTON2_CLICK, this.Button2$Click);
        } else {
            addToFormEnvironment(SYM_BUTTON2_CLICK, this.Button2$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Button2", "Click");
        } else {
            addToEvents(SYM_BUTTON2, SYM_CLICK);
        }
        this.ActivityStarter1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_HORIZONTAL_ARRANGEMENT4, ACTIVITY_STARTER_CLASS_1, SYM_ACTIVITY_STARTER1, activityStarter1Repl), $result);
        } else {
            addToComponents(SYM_HORIZONTAL_ARRANGEMENT4, ACTIVITY_STARTER_CLASS_2, SYM_ACTIVITY_STARTER1, activityStarter1Thunk);
        }
        // BarcodeScanner1, File1, TaifunClipboard1, Notifier1 and TaifunPM1 are attached directly
        // to Screen3.
        this.BarcodeScanner1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_SCREEN3, BARCODE_SCANNER_CLASS_1, SYM_BARCODE_SCANNER1, barcodeScanner1Repl), $result);
        } else {
            addToComponents(SYM_SCREEN3, BARCODE_SCANNER_CLASS_2, SYM_BARCODE_SCANNER1, barcodeScanner1Thunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(SYM_BARCODE_SCANNER1_AFTER_SCAN, this.BarcodeScanner1$AfterScan);
        } else {
            addToFormEnvironment(SYM_BARCODE_SCANNER1_AFTER_SCAN, this.BarcodeScanner1$AfterScan);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "BarcodeScanner1", "AfterScan");
        } else {
            addToEvents(SYM_BARCODE_SCANNER1, SYM_AFTER_SCAN);
        }
        this.File1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_SCREEN3, FILE_CLASS_1, SYM_FILE1, Boolean.FALSE), $result);
        } else {
            addToComponents(SYM_SCREEN3, FILE_CLASS_2, SYM_FILE1, Boolean.FALSE);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(SYM_FILE1_GOT_TEXT, this.File1$GotText);
        } else {
            addToFormEnvironment(SYM_FILE1_GOT_TEXT, this.File1$GotText);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "File1", "GotText");
        } else {
            addToEvents(SYM_FILE1, SYM_GOT_TEXT);
        }
        this.TaifunClipboard1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_SCREEN3, TAIFUN_CLIPBOARD_CLASS_1, SYM_TAIFUN_CLIPBOARD1, taifunClipboard1Repl), $result);
        } else {
            addToComponents(SYM_SCREEN3, TAIFUN_CLIPBOARD_CLASS_2, SYM_TAIFUN_CLIPBOARD1, taifunClipboard1Thunk);
        }
        this.Notifier1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_SCREEN3, NOTIFIER_CLASS_1, SYM_NOTIFIER1, Boolean.FALSE), $result);
        } else {
            addToComponents(SYM_SCREEN3, NOTIFIER_CLASS_2, SYM_NOTIFIER1, Boolean.FALSE);
        }
        this.TaifunPM1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_SCREEN3, TAIFUN_PM_CLASS_1, SYM_TAIFUN_PM1, Boolean.FALSE), $result);
        } else {
            addToComponents(SYM_SCREEN3, TAIFUN_PM_CLASS_2, SYM_TAIFUN_PM1, Boolean.FALSE);
        }
        // Called once, after every component, handler and event of the screen has been declared.
        runtime.initRuntime();
    }

    /**
     * Returns null and sets no properties.
     */
    static Object lambda2() {
        return null;
    }

    /**
     * Forwards to initFormProperties, which applies the same screen properties that run() sets
     * directly in REPL mode.
     */
    static Object lambda3() throws Throwable {
        return initFormProperties();
    }

    /**
     * Each method from here to lambda31 forwards to one property method. The Props and PropsAlt
     * methods of a component have identical bodies, so either one leaves the component in the same
     * state.
     */
    static Object lambda4() throws Throwable {
        return label1Props();
    }

    static Object lambda5() throws Throwable {
        return label1PropsAlt();
    }

    static Object lambda6() throws Throwable {
        return isbnLabelProps();
    }

    static Object lambda7() throws Throwable {
        return isbnLabelPropsAlt();
    }

    static Object lambda8() throws Throwable {
        return horizontalArrangement6Props();
    }

    static Object lambda9() throws Throwable {
        return horizontalArrangement6PropsAlt();
    }

    static Object lambda10() throws Throwable {
        return horizontalArrangement3Props();
    }

    static Object lambda11() throws Throwable {
        return horizontalArrangement3PropsAlt();
    }

    static Object lambda12() throws Throwable {
        return button1Props();
    }

    static Object lambda13() throws Throwable {
        return button1PropsAlt();
    }

    static Object lambda14() throws Throwable {
        return escanearProps();
    }

    static Object lambda15() throws Throwable {
        return escanearPropsAlt();
    }

    static Object lambda16() throws Throwable {
        return verticalArrangement2Props();
    }

    static Object lambda17() throws Throwable {
        return verticalArrangement2PropsAlt();
    }

    static Object lambda18() throws Throwable {
        return label2Props();
    }

    static Object lambda19() throws Throwable {
        return label2PropsAlt();
    }

    static Object lambda20() throws Throwable {
        return horizontalArrangement4Props();
    }

    static Object lambda21() throws Throwable {
        return horizontalArrangement4PropsAlt();
    }

    static Object lambda22() throws Throwable {
        return borrarListaProps();
    }

    static Object lambda23() throws Throwable {
        return borrarListaPropsAlt();
    }

    static Object lambda24() throws Throwable {
        return button2Props();
    }

    static Object lambda25() throws Throwable {
        return button2PropsAlt();
    }

    static Object lambda26() throws Throwable {
        return activityStarter1Props();
    }

    static Object lambda27() throws Throwable {
        return activityStarter1PropsAlt();
    }

    static Object lambda28() throws Throwable {
        return barcodeScanner1Props();
    }

    static Object lambda29() throws Throwable {
        return barcodeScanner1PropsAlt();
    }

    static Object lambda30() throws Throwable {
        return taifunClipboard1Props();
    }

    static Object lambda31() throws Throwable {
        return taifunClipboard1PropsAlt();
    }

    /**
     * Sets AppName, ShowListsAsJson, Sizing and Title, and returns the result of the last setter,
     * Title. run() repeats the same four assignments for REPL mode, so a change has to be made in
     * both places.
     */
    static Object initFormProperties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_SCREEN3, SYM_APP_NAME, "amb_isbn scanner", SYM_TEXT);
        runtime.setAndCoerceProperty$Ex(SYM_SCREEN3, SYM_SHOW_LISTS_AS_JSON, Boolean.TRUE, SYM_BOOLEAN);
        runtime.setAndCoerceProperty$Ex(SYM_SCREEN3, SYM_SIZING, "Responsive", SYM_TEXT);
        return runtime.setAndCoerceProperty$Ex(SYM_SCREEN3, SYM_TITLE, "library_scanner", SYM_TEXT);
    }

    /**
     * When the screen initializes it starts a scan and then deletes the list file, so each visit
     * to this screen begins with an empty list. setThisForm runs first, as in every handler here,
     * so components addressed by symbol are looked up on this screen.
     */
    public Object Screen3$Initialize() throws Throwable {
        runtime.setThisForm();
        runtime.callComponentMethod(SYM_BARCODE_SCANNER1, SYM_DO_SCAN, LList.Empty, LList.Empty);
        return runtime.callComponentMethod(SYM_FILE1, SYM_DELETE, LList.list1("/AMB_LISTA_DE_ISBNs.txt"), DELETE_ON_INIT_ARG_TYPES);
    }

    /**
     * The back button opens Screen1 instead of leaving through the default back behaviour.
     */
    public Object Screen3$BackPressed() throws Throwable {
        runtime.setThisForm();
        return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Screen1"), OPEN_SCREEN1_ARG_TYPES, "open another screen");
    }

    /**
     * Label1 gets a caption but is hidden.
     */
    static Object label1Props() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_TEXT_PROPERTY, "ISBN:", SYM_TEXT);
        return runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_VISIBLE, Boolean.FALSE, SYM_BOOLEAN);
    }

    /**
     * Identical to label1Props.
     */
    static Object label1PropsAlt() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_TEXT_PROPERTY, "ISBN:", SYM_TEXT);
        return runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_VISIBLE, Boolean.FALSE, SYM_BOOLEAN);
    }

    /**
     * ISBN is hidden, yet it still holds the last scanned value, which Button1$Click reads from
     * its Text.
     */
    static Object isbnLabelProps() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(SYM_ISBN, SYM_VISIBLE, Boolean.FALSE, SYM_BOOLEAN);
    }

    static Object isbnLabelPropsAlt() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(SYM_ISBN, SYM_VISIBLE, Boolean.FALSE, SYM_BOOLEAN);
    }

    /**
     * Height and width both use FILL_PARENT, which sizes the area holding WebViewer1.
     */
    static Object horizontalArrangement6Props() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_HORIZONTAL_ARRANGEMENT6, SYM_HEIGHT, FILL_PARENT, SYM_NUMBER);
        return runtime.setAndCoerceProperty$Ex(SYM_HORIZONTAL_ARRANGEMENT6, SYM_WIDTH, FILL_PARENT, SYM_NUMBER);
    }

    static Object horizontalArrangement6PropsAlt() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_HORIZONTAL_ARRANGEMENT6, SYM_HEIGHT, FILL_PARENT, SYM_NUMBER);
        return runtime.setAndCoerceProperty$Ex(SYM_HORIZONTAL_ARRANGEMENT6, SYM_WIDTH, FILL_PARENT, SYM_NUMBER);
    }

    /**
     * Centers Button1 and Escanear across the full width.
     */
    static Object horizontalArrangement3Props() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_HORIZONTAL_ARRANGEMENT3, SYM_ALIGN_HORIZONTAL, ALIGN_CENTER, SYM_NUMBER);
        return runtime.setAndCoerceProperty$Ex(SYM_HORIZONTAL_ARRANGEMENT3, SYM_WIDTH, FILL_PARENT, SYM_NUMBER);
    }

    static Object horizontalArrangement3PropsAlt() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_HORIZONTAL_ARRANGEMENT3, SYM_ALIGN_HORIZONTAL, ALIGN_CENTER, SYM_NUMBER);
        return runtime.setAndCoerceProperty$Ex(SYM_HORIZONTAL_ARRANGEMENT3, SYM_WIDTH, FILL_PARENT, SYM_NUMBER);
    }

    /**
     * Button1 is the confirm button; its click appends the current ISBN to the list.
     */
    static Object button1Props() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_BUTTON1, SYM_BACKGROUND_COLOR, BUTTON1_BACKGROUND_COLOR, SYM_NUMBER);
        return runtime.setAndCoerceProperty$Ex(SYM_BUTTON1, SYM_TEXT_PROPERTY, "CONFIRMAR LIBRO", SYM_TEXT);
    }

    static Object button1PropsAlt() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_BUTTON1, SYM_BACKGROUND_COLOR, BUTTON1_BACKGROUND_COLOR, SYM_NUMBER);
        return runtime.setAndCoerceProperty$Ex(SYM_BUTTON1, SYM_TEXT_PROPERTY, "CONFIRMAR LIBRO", SYM_TEXT);
    }

    /**
     * Appends the current ISBN text and then a comma to the list file, then requests a read. The
     * contents arrive later through File1$GotText, which shows them in Lista_. Example: confirming
     * A and then B leaves "A,B," in the file, with a trailing comma. Confirming twice without a
     * new scan appends the same ISBN again, since nothing here checks for duplicates.
     */
    public Object Button1$Click() throws Throwable {
        runtime.setThisForm();
        runtime.callComponentMethod(SYM_FILE1, SYM_APPEND_TO_FILE, LList.list2(runtime.get$Mnproperty.apply2(SYM_ISBN, SYM_TEXT_PROPERTY), "/AMB_LISTA_DE_ISBNs.txt"), APPEND_ISBN_ARG_TYPES);
        // The separator is appended after each ISBN, never before, so the list always ends with a
        // comma once anything has been added.
        runtime.callComponentMethod(SYM_FILE1, SYM_APPEND_TO_FILE, LList.list2(",", "/AMB_LISTA_DE_ISBNs.txt"), APPEND_SEPARATOR_ARG_TYPES);
        // ReadFrom does not hand back the text here; it comes through the GotText event instead.
        return runtime.callComponentMethod(SYM_FILE1, SYM_READ_FROM, LList.list1("/AMB_LISTA_DE_ISBNs.txt"), READ_FROM_ARG_TYPES);
    }

    /**
     * Escanear's caption invites another scan.
     */
    static Object escanearProps() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_ESCANEAR, SYM_BACKGROUND_COLOR, ESCANEAR_BACKGROUND_COLOR, SYM_NUMBER);
        return runtime.setAndCoerceProperty$Ex(SYM_ESCANEAR, SYM_TEXT_PROPERTY, "SEGUIR ESCANEANDO", SYM_TEXT);
    }

    static Object escanearPropsAlt() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_ESCANEAR, SYM_BACKGROUND_COLOR, ESCANEAR_BACKGROUND_COLOR, SYM_NUMBER);
        return runtime.setAndCoerceProperty$Ex(SYM_ESCANEAR, SYM_TEXT_PROPERTY, "SEGUIR ESCANEANDO", SYM_TEXT);
    }

    /**
     * Starts another scan. Its result comes back through BarcodeScanner1$AfterScan, which replaces
     * the ISBN text but adds nothing to the file until Button1 is clicked.
     */
    public Object Escanear$Click() throws Throwable {
        runtime.setThisForm();
        return runtime.callComponentMethod(SYM_BARCODE_SCANNER1, SYM_DO_SCAN, LList.Empty, LList.Empty);
    }

    /**
     * VerticalArrangement2, which holds the list caption and Lista_, spans the full width.
     */
    static Object verticalArrangement2Props() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(SYM_VERTICAL_ARRANGEMENT2, SYM_WIDTH, FILL_PARENT, SYM_NUMBER);
    }

    static Object verticalArrangement2PropsAlt() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(SYM_VERTICAL_ARRANGEMENT2, SYM_WIDTH, FILL_PARENT, SYM_NUMBER);
    }

    /**
     * Label2 is the static caption above Lista_.
     */
    static Object label2Props() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(SYM_LABEL2, SYM_TEXT_PROPERTY, "LISTA DE ISBNs:", SYM_TEXT);
    }

    static Object label2PropsAlt() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(SYM_LABEL2, SYM_TEXT_PROPERTY, "LISTA DE ISBNs:", SYM_TEXT);
    }

    /**
     * Centers Borrar_lista, Button2 and ActivityStarter1 across the full width.
     */
    static Object horizontalArrangement4Props() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_HORIZONTAL_ARRANGEMENT4, SYM_ALIGN_HORIZONTAL, ALIGN_CENTER, SYM_NUMBER);
        return runtime.setAndCoerceProperty$Ex(SYM_HORIZONTAL_ARRANGEMENT4, SYM_WIDTH, FILL_PARENT, SYM_NUMBER);
    }

    static Object horizontalArrangement4PropsAlt() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_HORIZONTAL_ARRANGEMENT4, SYM_ALIGN_HORIZONTAL, ALIGN_CENTER, SYM_NUMBER);
        return runtime.setAndCoerceProperty$Ex(SYM_HORIZONTAL_ARRANGEMENT4, SYM_WIDTH, FILL_PARENT, SYM_NUMBER);
    }

    /**
     * Borrar_lista's caption offers to clear the list.
     */
    static Object borrarListaProps() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_BORRAR_LISTA, SYM_BACKGROUND_COLOR, BORRAR_LISTA_BACKGROUND_COLOR, SYM_NUMBER);
        return runtime.setAndCoerceProperty$Ex(SYM_BORRAR_LISTA, SYM_TEXT_PROPERTY, "BORRAR LA LISTA", SYM_TEXT);
    }

    static Object borrarListaPropsAlt() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_BORRAR_LISTA, SYM_BACKGROUND_COLOR, BORRAR_LISTA_BACKGROUND_COLOR, SYM_NUMBER);
        return runtime.setAndCoerceProperty$Ex(SYM_BORRAR_LISTA, SYM_TEXT_PROPERTY, "BORRAR LA LISTA", SYM_TEXT);
    }

    /**
     * Deletes the list file and clears Lista_ directly. No read follows this delete, so without
     * the direct clear the label would keep showing the old list.
     */
    public Object Borrar_lista$Click() throws Throwable {
        runtime.setThisForm();
        runtime.callComponentMethod(SYM_FILE1, SYM_DELETE, LList.list1("/AMB_LISTA_DE_ISBNs.txt"), DELETE_ON_CLEAR_ARG_TYPES);
        return runtime.setAndCoerceProperty$Ex(SYM_LISTA, SYM_TEXT_PROPERTY, "", SYM_TEXT);
    }

    /**
     * Button2's caption offers to copy the list.
     */
    static Object button2Props() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_BUTTON2, SYM_BACKGROUND_COLOR, BUTTON2_BACKGROUND_COLOR, SYM_NUMBER);
        return runtime.setAndCoerceProperty$Ex(SYM_BUTTON2, SYM_TEXT_PROPERTY, "COPIAR LA LISTA", SYM_TEXT);
    }

    static Object button2PropsAlt() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_BUTTON2, SYM_BACKGROUND_COLOR, BUTTON2_BACKGROUND_COLOR, SYM_NUMBER);
        return runtime.setAndCoerceProperty$Ex(SYM_BUTTON2, SYM_TEXT_PROPERTY, "COPIAR LA LISTA", SYM_TEXT);
    }

    /**
     * Copies the current Lista_ text, which is the last content read from the file, to the
     * clipboard and then opens Screen2. The copy comes first, so the text is already on the
     * clipboard when the other screen opens.
     */
    public Object Button2$Click() throws Throwable {
        runtime.setThisForm();
        runtime.callComponentMethod(SYM_TAIFUN_CLIPBOARD1, SYM_COPY, LList.list1(runtime.get$Mnproperty.apply2(SYM_LISTA, SYM_TEXT_PROPERTY)), COPY_ARG_TYPES);
        return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Screen2"), OPEN_SCREEN2_ARG_TYPES, "open another screen");
    }

    /**
     * ActivityStarter1 gets a VIEW action and a fixed data URI.
     */
    static Object activityStarter1Props() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_ACTIVITY_STARTER1, SYM_ACTION, "android.intent.action.VIEW", SYM_TEXT);
        return runtime.setAndCoerceProperty$Ex(SYM_ACTIVITY_STARTER1, SYM_DATA_URI, "https://library.example/ingresar-lista-isbns/", SYM_TEXT);
    }

    static Object activityStarter1PropsAlt() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_ACTIVITY_STARTER1, SYM_ACTION, "android.intent.action.VIEW", SYM_TEXT);
        return runtime.setAndCoerceProperty$Ex(SYM_ACTIVITY_STARTER1, SYM_DATA_URI, "https://library.example/ingresar-lista-isbns/", SYM_TEXT);
    }

    /**
     * UseExternalScanner is turned off for BarcodeScanner1.
     */
    static Object barcodeScanner1Props() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(SYM_BARCODE_SCANNER1, SYM_USE_EXTERNAL_SCANNER, Boolean.FALSE, SYM_BOOLEAN);
    }

    static Object barcodeScanner1PropsAlt() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(SYM_BARCODE_SCANNER1, SYM_USE_EXTERNAL_SCANNER, Boolean.FALSE, SYM_BOOLEAN);
    }

    /**
     * Sanitizes the scanned result, stores it as the ISBN label's text, and loads a book search
     * for it in WebViewer1 by joining a fixed query prefix with the result. Example: a scan
     * returning 123 puts 123 in the hidden ISBN label and sends WebViewer1 to the prefix followed
     * by 123. Nothing is written to the file at this point.
     */
    public Object BarcodeScanner1$AfterScan(Object $result) throws Throwable {
        Object $result2 = runtime.sanitizeComponentData($result);
        runtime.setThisForm();
        runtime.setAndCoerceProperty$Ex(SYM_ISBN, SYM_TEXT_PROPERTY, $result2 instanceof Package ? runtime.signalRuntimeError(strings.stringAppend(new Object[] { "The variable ", runtime.getDisplayRepresentation(SYM_RESULT), " is not bound in the current context" }), "Unbound Variable") : $result2, SYM_TEXT);
        return runtime.callComponentMethod(SYM_WEB_VIEWER1, SYM_GO_TO_URL, LList.list1(runtime.callYailPrimitive(strings.string$Mnappend, LList.list2("https://www.google.com/search?tbs=bks:1&q=isbn:", $result2 instanceof Package ? runtime.signalRuntimeError(strings.stringAppend(new Object[] { "The variable ", runtime.getDisplayRepresentation(SYM_RESULT), " is not bound in the current context" }), "Unbound Variable") : $result2), JOIN_ARG_TYPES, "join")), GO_TO_URL_ARG_TYPES);
    }

    /**
     * Replaces Lista_'s text with the file contents just read. After the example in Button1$Click,
     * it shows "A,B,".
     */
    public Object File1$GotText(Object $text) throws Throwable {
        Object $text2 = runtime.sanitizeComponentData($text);
        runtime.setThisForm();
        return runtime.setAndCoerceProperty$Ex(SYM_LISTA, SYM_TEXT_PROPERTY, $text2 instanceof Package ? runtime.signalRuntimeError(strings.stringAppend(new Object[] { "The variable ", runtime.getDisplayRepresentation(SYM_TEXT_PARAM), " is not bound in the current context" }), "Unbound Variable") : $text2, SYM_TEXT);
    }

    /**
     * SuppressToast is turned off for TaifunClipboard1.
     */
    static Object taifunClipboard1Props() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(SYM_TAIFUN_CLIPBOARD1, SYM_SUPPRESS_TOAST, Boolean.FALSE, SYM_BOOLEAN);
    }

    static Object taifunClipboard1PropsAlt() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(SYM_TAIFUN_CLIPBOARD1, SYM_SUPPRESS_TOAST, Boolean.FALSE, SYM_BOOLEAN);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so callers can write throw
        // rethrow(t) to satisfy flow analysis while the original throwable, checked or not,
        // propagates unchanged.
        throw (T) thrown;
    }
}

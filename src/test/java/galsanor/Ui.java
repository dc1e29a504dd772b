/*
 * Drives the Swing program from test threads: start and restart launch GalsaNor.main under a new
 * or the current user.home folder and fetch the visible MainFrame, and every touch of a component
 * goes through edt or get, which run the work on the event thread and wait for it. Clicks that
 * open a modal dialog must go through later or clickLater, since a waited-for click would block
 * until the dialog closes; the test then polls with dialog or answer, acts on it, and waitClosed
 * lets pending events drain. find, findAll and collect walk component trees depth-first, and field
 * reads private fields by reflection.
 */
package galsanor;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import galsanor.app.MainFrame;
import tmtemplate.databox.Databox;

/** Test helper: starts the program in a fresh data folder and drives its windows. */
public final class Ui {

    private Ui() {
    }

    /** A fresh user.home, as the README's start command sets it. */
    private static final File ROOT = new File(System.getProperty("user.home"));

    public static File freshHome() throws Exception {
        File root = ROOT;
        root.mkdirs();
        // A new uniquely named folder per call, so a start never sees data left by an earlier
        // test; nothing here deletes it.
        File home = Files.createTempDirectory(root.toPath(), "home").toFile();
        System.setProperty("user.home", home.getPath());
        return home;
    }

    /** Starts the program as a user does, in a fresh data folder, and returns its main window. */
    public static MainFrame start() throws Exception {
        freshHome();
        return restart();
    }

    /** Starts the program again in the current data folder. */
    public static MainFrame restart() throws Exception {
        // Earlier windows are disposed first, so the search below cannot return the main window of
        // a previous run.
        closeAll();
        GalsaNor.main(new String[] { "de" });
        // The frame must already be showing when this runs on the event thread; there is no
        // polling, so a frame shown later ends in the assertion error.
        return get(() -> {
            for (Frame f : Frame.getFrames())
                if (f instanceof MainFrame && f.isShowing())
                    return (MainFrame) f;
            throw new AssertionError("no main window");
        });
    }

    /** What the program has stored, read back as the next start reads it. */
    public static Databox stored() {
        return new BuchController("tm01_buch", "test").getData();
    }

    /** Stores a row in a table of the running program, as its screens do. */
    public static tmtemplate.databox.DataboxZeile addRow(BuchController c, int tabNr, String... fields) throws Exception {
        tmtemplate.databox.DataboxZeile row = c.newDto();
        for (int i = 0; i < fields.length; i++)
            row.set(i, fields[i]);
        edt(() -> c.getData().add(tabNr, row));
        return row;
    }

    public static void closeAll() throws Exception {
        edt(() -> {
            for (Window w : Window.getWindows())
                w.dispose();
        });
    }

    /** Work for the event thread that may throw. */
    public interface Action {
        void run() throws Exception;
    }

    public static void edt(Action a) throws Exception {
        // Checked exceptions are wrapped so the work fits a Runnable; invokeAndWait then hands a
        // failure back to the caller inside an InvocationTargetException.
        Runnable r = () -> {
            try {
                a.run();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        };
        // On the event thread the work runs directly, because invokeAndWait throws an Error when
        // called from that thread.
        if (SwingUtilities.isEventDispatchThread())
            r.run();
        else
            SwingUtilities.invokeAndWait(r);
    }

    public static <T> T get(Callable<T> c) throws Exception {
        // The reference carries the value out of the lambda; invokeAndWait has finished the write
        // by the time it is read.
        AtomicReference<T> result = new AtomicReference<>();
        edt(() -> result.set(c.call()));
        return result.get();
    }

    /** Runs r on the event thread without waiting, for actions that open a modal dialog. */
    public static void later(Runnable r) {
        SwingUtilities.invokeLater(r);
    }

    /** In the showing pick dialog, selects the first row that matches and confirms it. */
    public static void pick(Predicate<tmtemplate.databox.DataboxZeile> row) throws Exception {
        JDialog d = dialog();
        // The first JTable in depth-first order is used; when no row matches, nothing is selected
        // and ok is still clicked.
        javax.swing.JTable t = find(d, javax.swing.JTable.class, x -> true);
        tmtemplate.databox.tabelle.TabellenModell m = (tmtemplate.databox.tabelle.TabellenModell) t.getModel();
        edt(() -> {
            for (int i = 0; i < t.getRowCount(); i++)
                if (row.test(m.getObjNachIndex(i))) {
                    t.setRowSelectionInterval(i, i);
                    break;
                }
        });
        click(d, "ok");
        waitClosed(d);
    }

    /** Waits for the top-most showing dialog. */
    public static JDialog dialog() throws Exception {
        // Polls up to 200 times at 50 ms, about 10 seconds, because a dialog started with later or
        // clickLater appears only after the event runs.
        for (int i = 0; i < 200; i++) {
            JDialog top = get(() -> {
                JDialog found = null;
                for (Window w : Window.getWindows())
                    if (w instanceof JDialog && w.isShowing() && (found == null || isOwnedBy(w, found)))
                        found = (JDialog) w;
                return found;
            });
            if (top != null)
                return top;
            Thread.sleep(50);
        }
        throw new AssertionError("no dialog");
    }

    private static boolean isOwnedBy(Window w, Window owner) {
        for (Window o = w.getOwner(); o != null; o = o.getOwner())
            if (o == owner)
                return true;
        return false;
    }

    /** Answers the showing option dialog with the option and returns its message. */
    public static String answer(int option) throws Exception {
        for (int i = 0; i < 200; i++) {
            JOptionPane pane = get(() -> {
                for (Window w : Window.getWindows())
                    if (w instanceof JDialog && w.isShowing()) {
                        List<JOptionPane> panes = new ArrayList<>();
                        collect(w, JOptionPane.class, p -> true, panes);
                        if (!panes.isEmpty())
                            return panes.get(0);
                    }
                return null;
            });
            if (pane != null) {
                Window d = SwingUtilities.getWindowAncestor(pane);
                // The message is taken before answering, since the dialog closes afterwards;
                // String.valueOf turns a null message into the text "null".
                String message = String.valueOf(pane.getMessage());
                // Setting the value hides the dialog built around a JOptionPane, and its show
                // method returns that option.
                edt(() -> pane.setValue(option));
                waitClosed(d);
                return message;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no message");
    }

    /** In the showing file chooser, picks the file and confirms it. */
    public static void choose(File file) throws Exception {
        JDialog chooserDialog = dialog();
        javax.swing.JFileChooser chooser = find(chooserDialog, javax.swing.JFileChooser.class, f -> true);
        edt(() -> {
            chooser.setSelectedFile(file);
            chooser.approveSelection();
        });
        waitClosed(chooserDialog);
    }

    public static void waitClosed(Window w) throws Exception {
        // Waits up to about 10 seconds for the window to hide, without failing if it stays open;
        // the empty edt call then waits until events queued so far, such as the work done after
        // closing, have run.
        for (int i = 0; i < 200 && get(w::isShowing); i++)
            Thread.sleep(50);
        edt(() -> { });
    }

    public static <T extends Component> T find(Container root, Class<T> type, Predicate<T> p) throws Exception {
        List<T> all = findAll(root, type, p);
        if (all.isEmpty())
            throw new AssertionError("no " + type.getSimpleName() + " in " + root.getClass().getSimpleName());
        return all.get(0);
    }

    public static <T extends Component> List<T> findAll(Container root, Class<T> type, Predicate<T> p) throws Exception {
        return get(() -> {
            List<T> result = new ArrayList<>();
            collect(root, type, p, result);
            return result;
        });
    }

    private static <T extends Component> void collect(Component c, Class<T> type, Predicate<T> p, List<T> result) {
        // The root itself is tested too, and a match is added before its children, giving
        // depth-first pre-order.
        if (type.isInstance(c) && p.test(type.cast(c)))
            result.add(type.cast(c));
        if (c instanceof Container)
            for (Component child : ((Container) c).getComponents())
                collect(child, type, p, result);
    }

    /** The value of a field of the object, private ones included. */
    @SuppressWarnings("unchecked")
    public static <T> T field(Object o, String name) throws Exception {
        for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass()) {
            try {
                java.lang.reflect.Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                // The cast is unchecked, so a wrong T surfaces only as a ClassCastException where
                // the caller uses the value.
                return (T) f.get(o);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        throw new AssertionError("no field " + name);
    }

    /** The button or menu item with this text or tool tip. */
    public static AbstractButton button(Container root, String text) throws Exception {
        // Matching the tool tip as well lets buttons without text be found; the first match in
        // depth-first order wins.
        return find(root, AbstractButton.class,
                b -> text.equals(b.getText()) || text.equals(b.getToolTipText()));
    }

    public static void click(Container root, String text) throws Exception {
        AbstractButton b = button(root, text);
        edt(() -> b.doClick());
    }

    /** Clicks without waiting, for a button that opens a modal dialog. */
    public static void clickLater(Container root, String text) throws Exception {
        AbstractButton b = button(root, text);
        // The button is looked up before returning, so a missing button fails here rather than
        // inside the queued event.
        later(b::doClick);
    }
}

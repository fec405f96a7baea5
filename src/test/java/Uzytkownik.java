import java.awt.Checkbox;
import java.awt.Component;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Robot;
import java.awt.event.ItemEvent;
import java.awt.event.MouseEvent;

/**
 * Drives the applet as a user does: it is hosted by AppletViewer, and every action reaches the
 * listeners as an AWT event on the event dispatch thread.
 */
class Uzytkownik {
    static Chart_test uruchom(String... parametry) throws Exception {
        AppletViewer host = new AppletViewer(parametry);
        EventQueue.invokeAndWait(host::uruchom);
        // the window may open under the pointer: let those events pass before the test's own
        new Robot().waitForIdle();
        return host.aplet;
    }

    static void naEdt(Runnable r) throws Exception {
        EventQueue.invokeAndWait(r);
    }

    static void mysz(Component c, int id) throws Exception {
        naEdt(() -> c.dispatchEvent(new MouseEvent(c, id, System.currentTimeMillis(), 0, 5, 5, 1, false, MouseEvent.BUTTON1)));
    }

    static void nacisnij(Component c) throws Exception {
        mysz(c, MouseEvent.MOUSE_PRESSED);
    }

    /** The peer changes the state, then AWT delivers the ItemEvent. */
    static void zaznacz(Checkbox c) throws Exception {
        naEdt(() -> {
            c.setState(true);
            c.dispatchEvent(new ItemEvent(c, ItemEvent.ITEM_STATE_CHANGED, c, ItemEvent.SELECTED));
        });
    }

    static void zamknijWszystko() throws Exception {
        naEdt(() -> {
            for (Frame f : Frame.getFrames()) f.dispose();
        });
    }
}

import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.applet.AudioClip;
import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Label;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.InputStream;
import java.net.URL;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/*********************************************************************
*
*   Stand-in for the applet host (an applet viewer or a browser
*   plug-in), which does not run here. It only does the host's part:
*   takes applet parameters as name=value arguments, gives Chart_test
*   its stub and context, puts it into a Frame and starts it.
*
*********************************************************************/

public class AppletViewer implements AppletStub, AppletContext {
    Map<String, String> parametry = new HashMap<String, String>();
    Chart_test aplet;
    Label pasek;

    AppletViewer(String... args) {
        for (String arg : args) {
            int i = arg.indexOf('=');
            if (i > 0) parametry.put(arg.substring(0, i), arg.substring(i + 1));
        }
    }

    /**
     * Creates the applet, puts it into a Frame with a status line below it, calls init and start
     * and shows the frame at the applet's size.
     */
    Frame uruchom() {
        aplet = new Chart_test();
        aplet.setStub(this);
        Frame ramka = new Frame("Filtr KHN");
        ramka.setLayout(new BorderLayout());
        ramka.add("Center", aplet);
        pasek = new Label("");
        ramka.add("South", pasek);
        aplet.init();
        aplet.setPreferredSize(aplet.getSize());
        aplet.start();
        ramka.pack();
        ramka.setVisible(true);
        return ramka;
    }

    public static void main(String[] args) {
        new AppletViewer(args).uruchom().addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                System.exit(0);
            }
        });
    }

    // AppletStub
    public boolean isActive() {
        return true;
    }

    public URL getDocumentBase() {
        return null;
    }

    public URL getCodeBase() {
        return null;
    }

    public String getParameter(String name) {
        return parametry.get(name);
    }

    public AppletContext getAppletContext() {
        return this;
    }

    public void appletResize(int width, int height) {
    }

    // AppletContext
    public void showStatus(String status) {
        if (pasek != null) pasek.setText(status);
    }

    public Applet getApplet(String name) {
        return null;
    }

    public Enumeration<Applet> getApplets() {
        return Collections.emptyEnumeration();
    }

    public AudioClip getAudioClip(URL url) {
        return null;
    }

    public Image getImage(URL url) {
        return null;
    }

    public void showDocument(URL url) {
    }

    public void showDocument(URL url, String target) {
    }

    public void setStream(String key, InputStream stream) {
    }

    public InputStream getStream(String key) {
        return null;
    }

    public Iterator<String> getStreamKeys() {
        return Collections.<String>emptyIterator();
    }
}

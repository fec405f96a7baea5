/*
 * Tests drive the Chart_test applet the way a user would. Each test launches a fresh applet
 * through the Uzytkownik helpers, which run it in an AppletViewer frame and deliver mouse and item
 * events on the event dispatch thread. The tests then read the applet's fields, status line and
 * chart windows. The @AfterEach hook disposes every frame, so windows from one test cannot leak
 * into the next.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class ApletTest {
    @AfterEach
    void zamknij() throws Exception {
        // Every uruchom call opens a new Frame, and so does every drawn chart, so all frames are
        // closed after each test, whether it passed or failed.
        Uzytkownik.zamknijWszystko();
    }

    @Test
    void initCzytaParametryIDomyslne() throws Exception {
        // Parameters are passed as name=value strings. The ones not given here keep their
        // defaults, so the test expects maxx 1024, maxy 764 and a null kolor_1.
        Chart_test a = Uzytkownik.uruchom("dlug=64", "punkt=6");
        assertEquals(64, a.dlug);
        assertEquals(6, a.punkt);
        assertEquals(1024, a.maxx);
        assertEquals(764, a.maxy);
        assertNull(a.kolor_1);
    }

    @Test
    void podpowiedziWPoluStatusu() throws Exception {
        Chart_test a = Uzytkownik.uruchom();
        Uzytkownik.mysz(a.czestotliwosc, MouseEvent.MOUSE_ENTERED);
        assertEquals("Cz\u0119stotliwo\u015b\u0107", a.status.getText());
        // Entering the applet area itself, rather than a field, must clear the hint that the
        // frequency field put in the status line.
        Uzytkownik.mysz(a, MouseEvent.MOUSE_ENTERED);
        assertEquals("", a.status.getText());
    }

    @Test
    void grupaWykresowWylaczaPozostale() throws Exception {
        Chart_test a = Uzytkownik.uruchom();
        // Checking jsp must leave the boxes of both other chart groups, the t.. and b.. boxes,
        // unchecked.
        Uzytkownik.zaznacz(a.jsp);
        assertTrue(a.jsp.getState());
        assertFalse(a.tdp.getState() || a.tsp.getState() || a.tgp.getState());
        assertFalse(a.bdp.getState() || a.bsp.getState() || a.bgp.getState());
    }

    @Test
    void charakterystykiAmplitudowaIFazowa() throws Exception {
        Chart_test a = Uzytkownik.uruchom();
        Uzytkownik.nacisnij(a.ob_rys);
        Chart_test.Okno amp = a.okno, faz = a.okno2;
        assertTrue(amp.isShowing() && faz.isShowing());
        assertTrue(amp.getTitle().startsWith("Charakterystyka amplitudowa."));
        assertTrue(faz.getTitle().startsWith("Charakterystyka fazowa."));
        // The expected curves use a second-order denominator D = w0² − f² + j·w0·f/q. DP is
        // w0²/|D|, SP is w0·f/q/|D| and GP is f²/|D|, and the phases are −fi, 90−fi and 180−fi.
        // For example, at i = 64 with dlug 256, f = 1000, re = 0 and im = 1e6. This gives SP = 1,
        // DP and GP = 1 as well, fi = 90, and phases of −90, 0 and 90.
        double w0 = 1000, q = 1;
        for (int i = 0; i < a.dlug; i++) {
            double f = i * 4 * w0 / a.dlug;
            double re = w0 * w0 - f * f, im = w0 * f / q, mod = Math.hypot(re, im);
            double fi = Math.toDegrees(Math.atan2(im, re));
            // Amplitude samples are stored multiplied by the window's skala_y, so they are divided
            // back before comparing. Phase samples are compared unscaled.
            assertEquals(w0 * w0 / mod, amp.y[i] / amp.skala_y, 1e-3, "DP");
            assertEquals(w0 * f / q / mod, amp.y3[i] / amp.skala_y, 1e-3, "SP");
            assertEquals(f * f / mod, amp.y2[i] / amp.skala_y, 1e-3, "GP");
            assertEquals(-fi, faz.y[i], 1e-2, "fi DP");
            assertEquals(90 - fi, faz.y3[i], 1e-2, "fi SP");
            assertEquals(180 - fi, faz.y2[i], 1e-2, "fi GP");
        }
        // the band-pass peaks at Asp = 1 exactly at fo (sample 64 of 256)
        assertEquals(1, amp.y3[64] / amp.skala_y, 1e-5);
    }

    @Test
    void bezOknaGdyFoZero() throws Exception {
        Chart_test a = Uzytkownik.uruchom();
        // The field is changed on the event dispatch thread before the press, so the draw handler
        // reads fo = 0. It must then open no window, leave otw false and report the error in the
        // status line.
        Uzytkownik.naEdt(() -> a.czestotliwosc.setText("0"));
        Uzytkownik.nacisnij(a.ob_rys);
        assertNull(a.okno);
        assertFalse(a.otw);
        assertTrue(a.status.getText().startsWith("fo <= 0"));
    }

    @Test
    void zamkniecieOknaWykresu() throws Exception {
        Chart_test a = Uzytkownik.uruchom();
        Uzytkownik.nacisnij(a.ob_rys);
        for (Chart_test.Okno okno : new Chart_test.Okno[] {a.okno, a.okno2}) {
            // Each window is sent WINDOW_CLOSING and must be disposed. otw is checked only after
            // both windows are closed.
            Uzytkownik.naEdt(() -> okno.dispatchEvent(new WindowEvent(okno, WindowEvent.WINDOW_CLOSING)));
            assertFalse(okno.isDisplayable());
        }
        assertFalse(a.otw);
    }
}

/*
 * Tests the OBLICZ button. Each test calls oblicz, which launches a new applet, applies the given
 * field edits on the event dispatch thread and presses the button. The test then reads the
 * computed resistor and gain fields back as numbers, or checks them for "?" when the input is
 * invalid.
 */
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class PoliczTest {
    /**
     * Reassigned by every oblicz call, so a second call in one test checks a fresh applet that has
     * defaults in every field except the edits passed to it.
     */
    Chart_test a;

    @AfterEach
    void zamknij() throws Exception {
        Uzytkownik.zamknijWszystko();
    }

    void oblicz(Runnable dane) throws Exception {
        a = Uzytkownik.uruchom();
        Uzytkownik.naEdt(dane);
        Uzytkownik.nacisnij(a.oblicz);
    }

    /**
     * Float.parseFloat throws on "?", so this is used only on fields that are expected to hold a
     * valid result.
     */
    static float liczba(java.awt.TextField pole) {
        return Float.parseFloat(pole.getText());
    }

    @Test
    void wartosciDomyslne() throws Exception {
        oblicz(() -> {});
        assertEquals(20000, liczba(a.RG_0));
        assertEquals(10000, liczba(a.R_Q));
        assertEquals(14468.7, liczba(a.R_f), 0.1);
        assertEquals(1, liczba(a.A_DP));
        assertEquals(1, liczba(a.A_SP));
        assertEquals(1, liczba(a.A_GP));
        assertEquals("Dane s\u0105 poprawne", a.status.getText());
        assertEquals(4000, liczba(a.ffmax));
        assertEquals(0.012f, liczba(a.ttmax));
    }

    @Test
    void wzmocnienieWTorachIWyjsciach() throws Exception {
        oblicz(() -> {
            // Choice index 1 together with Q = 2 is expected to halve RG_0 to 10000, double R_Q to
            // 20000 and set A_SP to 2, while A_DP stays 1.
            a.typ.select(1);
            a.dobroc.setText("2");
        });
        assertEquals(10000, liczba(a.RG_0));
        assertEquals(20000, liczba(a.R_Q));
        assertEquals(2, liczba(a.A_SP));
        assertEquals(1, liczba(a.A_DP));

        // inverting output, A = 2 on SP: RG = R·Q/Asp, RQ = R/(2Q + Asp − 1)
        oblicz(() -> {
            a.AAA.setSelectedCheckbox(a.ab2);
            a.wzmocnienie.setText("2");
        });
        assertEquals(10000, liczba(a.RG_0));
        // With R = 20000, Q = 1 and Asp = 2, RG = 20000·1/2 = 10000 and RQ = 20000/(2+2−1) ≈
        // 6666.67. With the ab2 output selected, all three gains read 2.
        assertEquals(20000 / 3f, liczba(a.R_Q), 0.01);
        assertEquals(2, liczba(a.A_SP));
        assertEquals(2, liczba(a.A_DP));
        assertEquals(2, liczba(a.A_GP));
    }

    @Test
    void jednostkaPojemnosci() throws Exception {
        // Selecting index 0 of the capacitance unit list scales R_f from about 14468.7 up to about
        // 1.4469e7, a factor of 1000.
        oblicz(() -> a.c_licz.select(0));
        assertEquals(1.4469e7, liczba(a.R_f), 1e3);
    }

    @Test
    void bledneDane() throws Exception {
        oblicz(() -> {
            a.czestotliwosc.setText("0");
            a.dobroc.setText("0");
        });
        // Each failed check adds its own message to the status text, in order and followed by ",
        // ". Every one of the six result fields then shows "?".
        assertTrue(a.status.getText().startsWith("fo <= 0, Q <= 0, "), a.status.getText());
        for (java.awt.TextField pole : new java.awt.TextField[] {a.R_f, a.RG_0, a.R_Q, a.A_DP, a.A_SP, a.A_GP})
            assertEquals("?", pole.getText());

        // The default Q = 1 with choice index 1 must fail only the gain condition. The status then
        // holds just that condition, and R_Q and R_f show "?".
        oblicz(() -> a.typ.select(1));
        assertEquals("Q > 0.5 * (Asp + 1)", a.status.getText());
        assertEquals("?", a.R_Q.getText());
        assertEquals("?", a.R_f.getText());
    }
}

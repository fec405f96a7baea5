import static org.junit.jupiter.api.Assertions.*;

import java.awt.Checkbox;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class OdpowiedziTest {
    @AfterEach
    void zamknij() throws Exception {
        Uzytkownik.zamknijWszystko();
    }

    /**
     * Checks the three boxes of the y(t) or the h(t) group and presses OBLICZ i RYSUJ; a given Q
     * comes with a fixed tmax of 0.012, so that the time axis does not follow Q.
     */
    static Chart_test rysuj(boolean impuls, String q) throws Exception {
        Chart_test a = Uzytkownik.uruchom();
        Checkbox[] grupa = impuls ? new Checkbox[] {a.bdp, a.bsp, a.bgp} : new Checkbox[] {a.jdp, a.jsp, a.jgp};
        for (Checkbox pole : grupa) Uzytkownik.zaznacz(pole);
        if (q != null) Uzytkownik.naEdt(() -> {
            a.dobroc.setText(q);
            a.t_a.setState(false);
            a.ttmax.setText("0.012");
        });
        Uzytkownik.nacisnij(a.ob_rys);
        return a;
    }

    /** Sample a lies before the delay przes when its time is below it. */
    static boolean przedPrzes(Chart_test a, int i) {
        return a.tmin + i * (a.tmax - a.tmin) / a.dlug < a.przes;
    }

    @Test
    void skokIOdpowiedzNaSkok() throws Exception {
        Chart_test a = rysuj(false, null);
        Chart_test.Okno wej = a.okno, wyj = a.okno2;
        assertTrue(wej.getTitle().startsWith("Skok jednostkowy. * 0.1"));
        assertTrue(wyj.getTitle().startsWith("Odpowiedz na skok jednostkowy. "));
        for (int i = 0; i < a.dlug; i++) {
            assertEquals(przedPrzes(a, i) ? 0 : 1, wej.y[i] / wej.skala_y, 1e-6, "skok " + i);
            if (przedPrzes(a, i)) assertEquals(0, wyj.y[i], "DP " + i);
        }
        assertEquals(0, wej.y[12]);
        assertEquals(1, wej.y[13] / wej.skala_y, 1e-6);
        // the edge: the first sample of the step lies right after the one before it
        assertEquals(wej.x[12], wej.x[13], 1e-3 * (wej.x[14] - wej.x[12]));
        assertEquals(a.Adp, wyj.y[a.dlug - 1] / wyj.skala_y, 0.01);
    }

    @Test
    void impulsIOdpowiedzNaImpuls() throws Exception {
        Chart_test a = rysuj(true, null);
        Chart_test.Okno wej = a.okno, wyj = a.okno2;
        assertTrue(wej.getTitle().startsWith("Impuls Diraca. * 0.1"));
        assertTrue(wyj.getTitle().startsWith("Odpowiedz na impuls Diraca. "));
        for (int i = 0; i < a.dlug; i++) assertEquals(i == a.dlug / 20 ? 10 : 0, wej.y[i] / wej.skala_y, 1e-5);
        for (float[] y : new float[][] {wyj.y, wyj.y2, wyj.y3}) {
            float szczyt = 0;
            for (int i = 0; i < a.dlug; i++) {
                if (przedPrzes(a, i)) assertEquals(0, y[i]);
                szczyt = Math.max(szczyt, Math.abs(y[i]));
            }
            assertTrue(szczyt > 0);
            assertTrue(Math.abs(y[a.dlug - 1]) < 0.01 * szczyt);
        }
    }

    /** The residue sums near Q = 0.5 meet the closed forms of the double pole. */
    @Test
    void sumaResiduowZgodnaZBiegunemPodwojnym() throws Exception {
        for (boolean impuls : new boolean[] {false, true}) {
            Chart_test.Okno podwojny = rysuj(impuls, "0.5").okno2;
            Chart_test.Okno residua = rysuj(impuls, "0.5001").okno2;
            String[] nazwy = {"DP", "SP", "GP"};
            float[][] p = {podwojny.y, podwojny.y2, podwojny.y3}, r = {residua.y, residua.y2, residua.y3};
            for (int k = 0; k < 3; k++) {
                float szczyt = 0;
                for (float v : p[k]) szczyt = Math.max(szczyt, Math.abs(v / podwojny.skala_y));
                for (int i = 0; i < p[k].length; i++)
                    assertEquals(p[k][i] / podwojny.skala_y, r[k][i] / residua.skala_y, 1e-3 * szczyt,
                            (impuls ? "impuls " : "skok ") + nazwy[k] + " " + i);
            }
        }
    }
}

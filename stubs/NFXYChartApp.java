import java.applet.Applet;
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/*********************************************************************
*
*   Stand-in for the chart component NFXYChartApp, an outside
*   commercial chart applet that no registry serves. It reads the
*   parameter text that Okno builds and draws a plain x-y chart:
*   the scales, one line a data set in its colour, grid, values
*   along both axes, a legend and the footer.
*
*********************************************************************/

public class NFXYChartApp extends Applet {
    static final Pattern KLUCZ = Pattern.compile("(\\w+)\\s*=");
    static final Pattern WPIS = Pattern.compile("\\(([^()]*)\\)");

    double xmin, xmax, ymin, ymax;
    Color tlo, siatka, pole, ramka, kolorStopki;
    String stopka;
    List<String> nazwy;
    List<Color> kolory;
    Map<Integer, List<double[]>> dane;

    public void init() {
        xmin = 0; xmax = 1; ymin = 0; ymax = 1;
        tlo = Color.darkGray; siatka = Color.gray; pole = Color.darkGray; ramka = Color.black;
        kolorStopki = Color.black;
        stopka = "";
        nazwy = new ArrayList<String>();
        kolory = new ArrayList<Color>();
        dane = new TreeMap<Integer, List<double[]>>();
    }

    /**
     * Reads "Key = value;" entries. Quoted text and everything inside brackets is masked first,
     * so that only keys at the top level are found; a value runs up to the next key, which also
     * covers "DataSets" with no ";" before "DataSet1" and the " Update;" after each data set.
     */
    public void loadParams(String par) {
        char[] maska = par.toCharArray();
        int glebokosc = 0;
        boolean cytat = false;
        for (int i = 0; i < maska.length; i++) {
            char z = maska[i];
            if (z == '\'') cytat = !cytat;
            else if (!cytat && z == '(') glebokosc++;
            else if (!cytat && z == ')') glebokosc--;
            else if (cytat || glebokosc > 0) maska[i] = ' ';
        }
        Matcher m = KLUCZ.matcher(new String(maska));
        String klucz = null;
        int od = 0;
        boolean jest;
        do {
            jest = m.find();
            if (klucz != null) wartosc(klucz, par.substring(od, jest ? m.start() : par.length()));
            if (jest) {
                klucz = m.group(1);
                od = m.end();
            }
        } while (jest);
    }

    public void start() {
        repaint();
    }

    void wartosc(String klucz, String tekst) {
        Matcher w = WPIS.matcher(tekst);
        if (klucz.equals("DataSets")) {
            while (w.find()) {
                String[] p = pola(w.group(1));
                nazwy.add(p[0]);
                kolory.add(kolor(p[1]));
            }
        } else if (klucz.startsWith("DataSet")) {
            List<double[]> punkty = new ArrayList<double[]>();
            while (w.find()) {
                String[] p = pola(w.group(1));
                punkty.add(new double[] {Double.parseDouble(p[0]), Double.parseDouble(p[1])});
            }
            dane.put(Integer.valueOf(klucz.substring(7)), punkty);
        } else if (w.find()) {
            String[] p = pola(w.group(1));
            if (klucz.equals("BottomScale")) {
                xmin = Double.parseDouble(p[0]);
                xmax = Double.parseDouble(p[1]);
            } else if (klucz.equals("LeftScale")) {
                ymin = Double.parseDouble(p[0]);
                ymax = Double.parseDouble(p[1]);
            } else if (klucz.equals("Background")) {
                tlo = kolor(p[0]);
            } else if (klucz.equals("Grid")) {
                siatka = kolor(p[0]);
                pole = kolor(p[1]);
                ramka = kolor(p[2]);
            } else if (klucz.equals("Footer")) {
                stopka = p[0];
                kolorStopki = kolor(p[1]);
            }
        }
    }

    static String[] pola(String wnetrze) {
        String[] p = wnetrze.split(",");
        for (int i = 0; i < p.length; i++) p[i] = p[i].trim().replace("'", "");
        return p;
    }

    /**
     * A java.awt.Color name in any case; any other word, "null" too, gives black.
     */
    static Color kolor(String nazwa) {
        for (Field f : Color.class.getFields()) {
            if (f.getType() == Color.class && f.getName().equalsIgnoreCase(nazwa)) {
                try {
                    return (Color) f.get(null);
                } catch (IllegalAccessException e) {
                }
            }
        }
        return Color.black;
    }

    static String opis(double v) {
        return String.format(Locale.ROOT, "%.2f", v).replaceAll("\\.?0+$", "");
    }

    public void paint(Graphics g) {
        FontMetrics fm = g.getFontMetrics();
        int w = getWidth(), h = getHeight(), wiersz = fm.getHeight();
        int lewy = 60, gora = 15, prawy = w - 110, dol = h - 2 * wiersz - 15;
        g.setColor(tlo);
        g.fillRect(0, 0, w, h);
        g.setColor(pole);
        g.fillRect(lewy, gora, prawy - lewy, dol - gora);
        for (int i = 0; i <= 10; i++) {
            int px = lewy + i * (prawy - lewy) / 10, py = dol - i * (dol - gora) / 10;
            g.setColor(siatka);
            g.drawLine(px, gora, px, dol);
            g.drawLine(lewy, py, prawy, py);
            g.setColor(ramka);
            String ox = opis(xmin + i * (xmax - xmin) / 10), oy = opis(ymin + i * (ymax - ymin) / 10);
            g.drawString(ox, px - fm.stringWidth(ox) / 2, dol + wiersz);
            g.drawString(oy, lewy - fm.stringWidth(oy) - 5, py + fm.getAscent() / 2);
        }
        g.setColor(ramka);
        g.drawRect(lewy, gora, prawy - lewy, dol - gora);
        g.setColor(kolorStopki);
        g.drawString(stopka, (lewy + prawy - fm.stringWidth(stopka)) / 2, dol + 2 * wiersz + 5);
        for (int i = 0; i < nazwy.size(); i++) {
            g.setColor(kolory.get(i));
            g.fillRect(prawy + 15, gora + i * wiersz + wiersz / 2 - 2, 15, 4);
            g.drawString(nazwy.get(i), prawy + 35, gora + (i + 1) * wiersz);
        }
        Graphics2D g2 = (Graphics2D) g.create();
        g2.clipRect(lewy, gora, prawy - lewy + 1, dol - gora + 1);
        g2.setStroke(new BasicStroke(2));
        for (Map.Entry<Integer, List<double[]>> e : dane.entrySet()) {
            List<double[]> punkty = e.getValue();
            int n = punkty.size(), nr = e.getKey().intValue();
            int[] px = new int[n], py = new int[n];
            for (int i = 0; i < n; i++) {
                px[i] = (int) Math.round(lewy + (punkty.get(i)[0] - xmin) / (xmax - xmin) * (prawy - lewy));
                py[i] = (int) Math.round(dol - (punkty.get(i)[1] - ymin) / (ymax - ymin) * (dol - gora));
            }
            g2.setColor(nr <= kolory.size() ? kolory.get(nr - 1) : Color.black);
            if (n > 1) g2.drawPolyline(px, py, n);
        }
        g2.dispose();
    }
}

/*
 * Designs a second-order filter with low-, band- and high-pass outputs (labelled DP, SP and GP)
 * from fo, Q, a gain, R and C typed into an applet form, and plots its curves. policz reads and
 * checks every field, writes derived resistor values and gains into read-only fields, and sets
 * stat to 1 only when all checks pass. The fields it fills (omega0, q, the three gains, fmin,
 * fmax, tmin, tmax) are the shared state every chart window reads. Pressing OBLICZ i RYSUJ reaches
 * rysujemy, which opens an Okno for mode co and then a second one for co+1, so amplitude pairs
 * with phase, step input with step response, and impulse input with impulse response. Each Okno
 * samples dlug points, rescales its axes by powers of ten and passes the curves as parameter text
 * to an NFXYChartApp. Hover handlers only write hints into the status field, and clicking a box in
 * one chart group clears the other two groups.
 */
import java.applet.Applet;
import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Choice;
import java.awt.Color;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Label;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;

/*********************************************************************
*
*                       Moduł filtru KHN
*
*********************************************************************/

public class Chart_test extends Applet {
    /**
     * First chart window of the open pair; rysujemy disposes it together with okno2 before opening
     * a new pair, and processWindowEvent checks both windows to keep otw up to date.
     */
    Okno okno;
    /**
     * Second chart window, placed directly below okno and built after co has been incremented, so
     * it shows phase, step response or impulse response.
     */
    Okno okno2;
    /**
     * Chart component of the most recently built Okno; every Okno constructor replaces it, so
     * after rysujemy it refers to the chart in the second window.
     */
    NFXYChartApp wyk;
    NFXYChartApp wyk1;
    // Variables
    boolean otw;
    /**
     * Validation flag: policz resets it to 1 and every failed check sets it to 0; rysujemy opens
     * windows, and each Okno computes curves, only while it is 1.
     */
    int stat;
    String title;
    /**
     * co selects what an Okno draws: 1 amplitude, 2 phase, 7 unit step, 8 step responses, 9
     * impulse, 10 impulse responses. dlug is the sample count of every curve, punkt the marker
     * size, and maxx and maxy the screen area the two windows split.
     */
    int co, dlug, punkt, maxx, maxy;
    // parametry filtru
    float Adp, Asp, Agp, A, q, c, r, rf, rg, rg1, rg2, rq1, rq2, rq, omega0, fmin, fmax, tmin, tmax, przes;
    /**
     * Series colours copied verbatim from applet parameters with no default: kolor_1 to kolor_3
     * colour DP, SP and GP in modes 1, 2 and 8, kolor_4 to kolor_6 the impulse responses, kolor_7
     * the fo marker line, kolor_8 the step and kolor_9 the impulse.
     */
    String kolor_1, kolor_2, kolor_3, kolor_4, kolor_5, kolor_6, kolor_7, kolor_8, kolor_9, kolor_10;

    Label label1;
    Label label2;
    Label label3;
    Label label4;
    Label label6;
    Label label7;
    Checkbox ab1;
    /**
     * Radio group over ab1, ab2 and ab3: the selected box decides whether the gain field sets the
     * DP, SP or GP gain, and policz derives the other two gains from it.
     */
    CheckboxGroup AAA;
    Checkbox ab2;
    Checkbox ab3;
    Label label8;
    Label label9;
    Label label10;
    TextField wzmocnienie;
    TextField czestotliwosc;
    Label label13;
    TextField dobroc;
    Label label15;
    TextField ffmin;
    Label ffmin_lab;
    TextField ffmax;
    Label ffmax_lab;
    TextField ttmin;
    Label tmin_lab;
    TextField ttmax;
    Label tmax_lab;
    /**
     * Unit for c_t; policz scales the typed value by the selected index, from 0 for pF up to 4 for
     * F, which is left unscaled.
     */
    Choice c_licz;
    Label label19;
    TextField c_t;
    /**
     * Unit for R_t; policz multiplies by 1000 for index 1 and by 1000000 for index 2.
     */
    Choice r_licz;
    Label label20;
    TextField R_t;
    Label label21;
    /**
     * Index 0 and index 1 choose between the two sets of gain and resistor formulas in policz.
     */
    Choice typ;
    TextField R_f;
    Label label22;
    Label label23;
    TextField RG_0;
    Label label24;
    Label label25;
    TextField R_Q;
    Label label26;
    Label label27;
    Button oblicz;
    /**
     * A_DP, A_SP and A_GP are read-only outputs that policz fills with the derived gains, or with
     * ? when any check failed.
     */
    TextField A_DP;
    Label label28;
    Label label29;
    TextField A_SP;
    Label label30;
    Label label31;
    TextField A_GP;
    Label label32;
    Label label33;
    TextField status;
    Label label34;
    /**
     * When checked, policz ignores the typed tmax, uses 12·Q/fo instead and writes that value back
     * into ttmax.
     */
    Checkbox t_a;
    /**
     * When checked, policz ignores the typed fmax, uses 4·fo instead and writes that value back
     * into ffmax.
     */
    Checkbox f_a;
    Button ob_rys;
    /**
     * Three chart groups of three boxes each: tdp, tsp, tgp choose DP, SP, GP curves for the
     * amplitude/phase pair, jdp, jsp, jgp for step responses, bdp, bsp, bgp for impulse responses.
     */
    Checkbox tdp;
    Checkbox tsp;
    Checkbox tgp;
    Checkbox jdp;
    Checkbox jsp;
    Checkbox jgp;
    Checkbox bdp;
    Checkbox bsp;
    Checkbox bgp;
    Label label5;

    /**
     * Reads the applet parameters, then places every control at fixed pixel positions and
     * registers the listeners; nothing is computed until one of the two buttons is pressed.
     */
    public void init() {
        otw=false;
// odczytanie parametrów
        String mx=getParameter("maxx");
        // A missing parameter falls back to its default text before parsing; each numeric
        // parameter is parsed as a float and truncated to int, so 800.7 becomes 800.
        if (mx==null) mx= "1024";
        maxx=(int)(Float.valueOf(mx).doubleValue());
        String my=getParameter("maxy");
        if (my==null) my= "764";
        maxy=(int)(Float.valueOf(my).doubleValue());
        kolor_1=getParameter("kolor_1");
        kolor_2=getParameter("kolor_2");
        kolor_3=getParameter("kolor_3");
        kolor_4=getParameter("kolor_4");
        kolor_5=getParameter("kolor_5");
        kolor_6=getParameter("kolor_6");
        kolor_7=getParameter("kolor_7");
        kolor_8=getParameter("kolor_8");
        kolor_9=getParameter("kolor_9");
        kolor_10=getParameter("kolor_10");
        // punkt is written into every chart series as the marker size, together with punkt/2 by
        // integer division, so the default 4 also supplies 2.
        String pkt=getParameter("punkt");
        if (pkt==null) pkt= "4";
        punkt=(int)(Float.valueOf(pkt).doubleValue());
        // dlug sizes every Okno sample array and sets the number of points per curve; with the
        // default 256, a frequency span from 0 to 4000 is sampled every 15.625.
        String dl=getParameter("dlug");
        if (dl==null) dl= "256";
        dlug=(int)(Float.valueOf(dl).doubleValue());

        // Null layout: the setBounds call of each component below is its final position, so moving
        // or adding a control means editing coordinates by hand.
        setLayout(null);
        setSize(733,388);
        setFont(new Font("Dialog", Font.PLAIN, 15));
        setForeground(new Color(0));
        setBackground(new Color(12632256));
        label1 = new java.awt.Label("DP",Label.CENTER);
        label1.setBounds(433,192,71,25);
        label1.setFont(new Font("Dialog", Font.BOLD, 20));
        label1.setForeground(new Color(0));
        add(label1);
        label2 = new java.awt.Label("SP",Label.CENTER);
        label2.setBounds(504,191,44,25);
        label2.setFont(new Font("Dialog", Font.BOLD, 20));
        label2.setForeground(new Color(0));
        add(label2);
        label3 = new java.awt.Label("GP",Label.CENTER);
        label3.setBounds(547,191,71,25);
        label3.setFont(new Font("Dialog", Font.BOLD, 20));
        label3.setForeground(new Color(0));
        add(label3);
        label4 = new java.awt.Label("T(f)",Label.CENTER);
        label4.setBounds(353,232,38,25);
        label4.setFont(new Font("Dialog", Font.BOLD, 20));
        label4.setForeground(new Color(0));
        add(label4);
        label6 = new java.awt.Label("y(t)",Label.CENTER);
        label6.setBounds(367,260,66,25);
        label6.setFont(new Font("Dialog", Font.BOLD, 20));
        label6.setForeground(new Color(0));
        add(label6);
        label7 = new java.awt.Label("h(t)",Label.CENTER);
        label7.setBounds(365,291,71,25);
        label7.setFont(new Font("Dialog", Font.BOLD, 20));
        label7.setForeground(new Color(0));
        add(label7);
        AAA= new CheckboxGroup();
        // ab1 starts selected, so by default the gain field sets the DP gain.
        ab1 = new java.awt.Checkbox("A", AAA, true);
        ab1.setBounds(31,29,32,17);
        ab1.setFont(new Font("Dialog", Font.BOLD, 15));
        ab1.setForeground(new Color(0));
        add(ab1);
        ab2 = new java.awt.Checkbox("A", AAA, false);
        ab2.setBounds(31,53,32,17);
        ab2.setFont(new Font("Dialog", Font.BOLD, 15));
        ab2.setForeground(new Color(0));
        add(ab2);
        ab3 = new java.awt.Checkbox("A", AAA, false);
        ab3.setBounds(31,77,32,17);
        ab3.setFont(new Font("Dialog", Font.BOLD, 15));
        ab3.setForeground(new Color(0));
        add(ab3);
        label8 = new java.awt.Label("DP");
        label8.setBounds(65,33,19,16);
        label8.setFont(new Font("MonoSpaced", Font.BOLD, 10));
        label8.setForeground(new Color(0));
        add(label8);
        label9 = new java.awt.Label("SP");
        label9.setBounds(65,58,21,16);
        label9.setFont(new Font("MonoSpaced", Font.BOLD, 10));
        label9.setForeground(new Color(0));
        add(label9);
        label10 = new java.awt.Label("GP");
        label10.setBounds(65,82,19,16);
        label10.setFont(new Font("MonoSpaced", Font.BOLD, 10));
        label10.setForeground(new Color(0));
        add(label10);
        wzmocnienie = new java.awt.TextField();
        // Defaults across the form: A 1, fo 1000, Q 1, fmin 0, fmax 3000, tmin 0, tmax 0.01; while
        // the auto boxes stay checked, policz replaces fmax and tmax anyway.
        wzmocnienie.setText("1");
        wzmocnienie.setBounds(91,77,78,23);
        wzmocnienie.setFont(new Font("Dialog", Font.BOLD, 14));
        wzmocnienie.setForeground(new Color(0));
        wzmocnienie.setBackground(new Color(16777215));
        add(wzmocnienie);
        czestotliwosc = new java.awt.TextField();
        czestotliwosc.setText("1000");
        czestotliwosc.setBounds(91,105,78,23);
        czestotliwosc.setFont(new Font("Dialog", Font.BOLD, 14));
        czestotliwosc.setForeground(new Color(0));
        czestotliwosc.setBackground(new Color(16777215));
        add(czestotliwosc);
        label13 = new java.awt.Label("fo");
        label13.setBounds(67,108,19,19);
        label13.setFont(new Font("Dialog", Font.BOLD, 14));
        label13.setForeground(new Color(0));
        add(label13);
        dobroc = new java.awt.TextField();
        dobroc.setText("1");
        dobroc.setBounds(91,133,78,23);
        dobroc.setFont(new Font("Dialog", Font.BOLD, 14));
        dobroc.setForeground(new Color(0));
        dobroc.setBackground(new Color(16777215));
        add(dobroc);
        label15 = new java.awt.Label("Q");
        label15.setBounds(69,136,14,20);
        label15.setFont(new Font("Dialog", Font.BOLD, 14));
        label15.setForeground(new Color(0));
        add(label15);
        ffmin = new java.awt.TextField();
        ffmin.setText("0");
        ffmin.setBounds(91,161,78,23);
        ffmin.setFont(new Font("Dialog", Font.BOLD, 14));
        ffmin.setForeground(new Color(0));
        ffmin.setBackground(new Color(16777215));
        add(ffmin);
        ffmin_lab = new java.awt.Label("fmin");
        ffmin_lab.setBounds(51,162,35,21);
        ffmin_lab.setFont(new Font("Dialog", Font.PLAIN, 14));
        ffmin_lab.setForeground(new Color(0));
        add(ffmin_lab);
        ffmax = new java.awt.TextField();
        ffmax.setText("3000");
        ffmax.setBounds(91,189,78,23);
        ffmax.setFont(new Font("Dialog", Font.BOLD, 14));
        ffmax.setForeground(new Color(0));
        ffmax.setBackground(new Color(16777215));
        add(ffmax);
        ffmax_lab = new java.awt.Label("fmax");
        ffmax_lab.setBounds(49,193,38,20);
        ffmax_lab.setFont(new Font("Dialog", Font.PLAIN, 14));
        ffmax_lab.setForeground(new Color(0));
        add(ffmax_lab);
        ttmin = new java.awt.TextField();
        ttmin.setText("0");
        ttmin.setBounds(91,219,78,23);
        ttmin.setFont(new Font("Dialog", Font.BOLD, 14));
        ttmin.setForeground(new Color(0));
        ttmin.setBackground(new Color(16777215));
        add(ttmin);
        tmin_lab = new java.awt.Label("tmin");
        tmin_lab.setBounds(53,221,34,19);
        tmin_lab.setFont(new Font("Dialog", Font.PLAIN, 14));
        tmin_lab.setForeground(new Color(0));
        add(tmin_lab);
        ttmax = new java.awt.TextField();
        ttmax.setText("0.01");
        ttmax.setBounds(91,249,78,23);
        ttmax.setFont(new Font("Dialog", Font.BOLD, 14));
        ttmax.setForeground(new Color(0));
        ttmax.setBackground(new Color(16777215));
        add(ttmax);
        tmax_lab = new java.awt.Label("tmax");
        tmax_lab.setBounds(51,251,37,20);
        tmax_lab.setFont(new Font("Dialog", Font.PLAIN, 14));
        tmax_lab.setForeground(new Color(0));
        add(tmax_lab);
        c_licz = new java.awt.Choice();
        c_licz.addItem("pF");
        c_licz.addItem("nF");
        c_licz.addItem("uF");
        c_licz.addItem("mF");
        c_licz.addItem("F");
        // Preselecting index 1 makes the default 11 in c_t mean 11 nF; the catch only absorbs the
        // IllegalArgumentException that select throws for an index out of range.
        try {
            c_licz.select(1);
        }
        catch (IllegalArgumentException e) {
        }
        add(c_licz);
        c_licz.setBounds(351,64,45,22);
        c_licz.setFont(new Font("Dialog", Font.BOLD, 12));
        c_licz.setForeground(new Color(0));
        c_licz.setBackground(new Color(16777215));
        label19 = new java.awt.Label("C",Label.CENTER);
        label19.setBounds(263,66,23,19);
        label19.setFont(new Font("Dialog", Font.BOLD, 20));
        label19.setForeground(new Color(0));
        add(label19);
        c_t = new java.awt.TextField();
        c_t.setText("11");
        c_t.setBounds(289,64,55,22);
        c_t.setFont(new Font("Dialog", Font.BOLD, 12));
        c_t.setForeground(new Color(0));
        c_t.setBackground(new Color(16777215));
        add(c_t);
        r_licz = new java.awt.Choice();
        r_licz.addItem("ohms");
        r_licz.addItem("kohms");
        r_licz.addItem("Mohms");
        try {
            // Index 1 is kohms, so the default 20 in R_t is taken as 20000 ohms.
            r_licz.select(1);
        }
        catch (IllegalArgumentException e) {
        }
        add(r_licz);
        r_licz.setBounds(351,98,69,22);
        r_licz.setFont(new Font("Dialog", Font.BOLD, 12));
        r_licz.setForeground(new Color(0));
        r_licz.setBackground(new Color(16777215));
        label20 = new java.awt.Label("R",Label.CENTER);
        label20.setBounds(263,100,23,20);
        label20.setFont(new Font("Dialog", Font.BOLD, 20));
        label20.setForeground(new Color(0));
        add(label20);
        R_t = new java.awt.TextField();
        R_t.setText("20");
        R_t.setBounds(289,98,55,22);
        R_t.setFont(new Font("Dialog", Font.BOLD, 12));
        R_t.setForeground(new Color(0));
        R_t.setBackground(new Color(16777215));
        add(R_t);
        label21 = new java.awt.Label("Wyj\u015bcie",Label.CENTER);
        label21.setBounds(217,30,68,22);
        label21.setFont(new Font("Arial CE", Font.BOLD, 17));
        label21.setForeground(new Color(0));
        add(label21);
        typ = new java.awt.Choice();
        typ.addItem("odwracaj\u0105ce");
        typ.addItem("nie odwracaj\u0105ce");
        try {
            // Index 0 preselects the first formula set in policz.
            typ.select(0);
        }
        catch (IllegalArgumentException e) {
        }
        add(typ);
        typ.setBounds(289,26,125,30);
        typ.setFont(new Font("Arial CE", Font.BOLD, 12));
        typ.setForeground(new Color(0));
        typ.setBackground(new Color(16777215));
        R_f = new java.awt.TextField();
        R_f.setEditable(false);
        R_f.setBounds(468,33,90,22);
        R_f.setFont(new Font("Dialog", Font.BOLD, 12));
        R_f.setForeground(new Color(0));
        R_f.setBackground(new Color(16777215));
        add(R_f);
        label22 = new java.awt.Label("R",Label.CENTER);
        label22.setBounds(436,35,19,19);
        label22.setFont(new Font("Dialog", Font.BOLD, 20));
        label22.setForeground(new Color(0));
        add(label22);
        label23 = new java.awt.Label("f",Label.CENTER);
        label23.setBounds(452,41,16,17);
        label23.setFont(new Font("Dialog", Font.PLAIN, 10));
        label23.setForeground(new Color(0));
        add(label23);
        RG_0 = new java.awt.TextField();
        RG_0.setEditable(false);
        RG_0.setBounds(468,65,90,22);
        RG_0.setFont(new Font("Dialog", Font.BOLD, 12));
        RG_0.setForeground(new Color(0));
        RG_0.setBackground(new Color(16777215));
        add(RG_0);
        label24 = new java.awt.Label("R",Label.CENTER);
        label24.setBounds(436,67,17,19);
        label24.setFont(new Font("Dialog", Font.BOLD, 20));
        label24.setForeground(new Color(0));
        add(label24);
        label25 = new java.awt.Label("G",Label.CENTER);
        label25.setBounds(450,73,16,17);
        label25.setFont(new Font("Dialog", Font.PLAIN, 10));
        label25.setForeground(new Color(0));
        add(label25);
        R_Q = new java.awt.TextField();
        R_Q.setEditable(false);
        R_Q.setBounds(468,97,90,22);
        R_Q.setFont(new Font("Dialog", Font.BOLD, 12));
        R_Q.setForeground(new Color(0));
        R_Q.setBackground(new Color(16777215));
        add(R_Q);
        label26 = new java.awt.Label("R",Label.CENTER);
        label26.setBounds(436,97,19,19);
        label26.setFont(new Font("Dialog", Font.BOLD, 20));
        label26.setForeground(new Color(0));
        add(label26);
        label27 = new java.awt.Label("Q",Label.CENTER);
        label27.setBounds(452,101,16,17);
        label27.setFont(new Font("Dialog", Font.PLAIN, 10));
        label27.setForeground(new Color(0));
        add(label27);
        // OBLICZ is handled by SymMouse.mousePressed on the mouse press, not through an
        // ActionListener.
        oblicz = new java.awt.Button();
        oblicz.setLabel("OBLICZ");
        oblicz.setBounds(83,292,92,25);
        oblicz.setFont(new Font("Arial CE", Font.PLAIN, 11));
        oblicz.setForeground(new Color(0));
        oblicz.setBackground(new Color(12632256));
        add(oblicz);
        A_DP = new java.awt.TextField();
        A_DP.setEditable(false);
        A_DP.setBounds(618,33,89,22);
        A_DP.setFont(new Font("Dialog", Font.BOLD, 12));
        A_DP.setForeground(new Color(0));
        A_DP.setBackground(new Color(16777215));
        add(A_DP);
        label28 = new java.awt.Label("A",Label.CENTER);
        label28.setBounds(576,35,19,19);
        label28.setFont(new Font("Dialog", Font.BOLD, 20));
        label28.setForeground(new Color(0));
        add(label28);
        label29 = new java.awt.Label("DP",Label.CENTER);
        label29.setBounds(594,41,19,17);
        label29.setFont(new Font("Dialog", Font.PLAIN, 10));
        label29.setForeground(new Color(0));
        add(label29);
        A_SP = new java.awt.TextField();
        A_SP.setEditable(false);
        A_SP.setBounds(618,65,89,22);
        A_SP.setFont(new Font("Dialog", Font.BOLD, 12));
        A_SP.setForeground(new Color(0));
        A_SP.setBackground(new Color(16777215));
        add(A_SP);
        label30 = new java.awt.Label("A",Label.CENTER);
        label30.setBounds(576,67,19,19);
        label30.setFont(new Font("Dialog", Font.BOLD, 20));
        label30.setForeground(new Color(0));
        add(label30);
        label31 = new java.awt.Label("SP",Label.CENTER);
        label31.setBounds(594,73,19,17);
        label31.setFont(new Font("Dialog", Font.PLAIN, 10));
        label31.setForeground(new Color(0));
        add(label31);
        A_GP = new java.awt.TextField();
        A_GP.setEditable(false);
        A_GP.setBounds(618,97,89,22);
        A_GP.setFont(new Font("Dialog", Font.BOLD, 12));
        A_GP.setForeground(new Color(0));
        A_GP.setBackground(new Color(16777215));
        add(A_GP);
        label32 = new java.awt.Label("A",Label.CENTER);
        label32.setBounds(576,99,19,19);
        label32.setFont(new Font("Dialog", Font.BOLD, 20));
        label32.setForeground(new Color(0));
        add(label32);
        label33 = new java.awt.Label("GP",Label.CENTER);
        label33.setBounds(594,105,19,17);
        label33.setFont(new Font("Dialog", Font.PLAIN, 10));
        label33.setForeground(new Color(0));
        add(label33);
        // Shared message line: policz appends validation errors here through statusik, and each
        // hover handler replaces its content with a hint.
        status = new java.awt.TextField();
        status.setEditable(false);
        status.setBounds(288,132,419,22);
        status.setFont(new Font("Arial CE", Font.PLAIN, 12));
        status.setForeground(new Color(0));
        status.setBackground(new Color(16777215));
        add(status);
        label34 = new java.awt.Label("Status",Label.CENTER);
        label34.setBounds(232,134,53,19);
        label34.setFont(new Font("Dialog", Font.BOLD, 14));
        label34.setForeground(new Color(0));
        add(label34);
        t_a = new java.awt.Checkbox("auto");
        t_a .setBounds(181,252,65,19);
        t_a .setForeground(new Color(0));
        add(t_a);
        // Both auto boxes start checked, so fmax and tmax follow fo and Q until the user clears
        // them.
        t_a .setState(true);
        f_a = new java.awt.Checkbox("auto");
        f_a .setBounds(180,191,60,19);
        f_a .setForeground(new Color(0));
        add(f_a);
        f_a .setState(true);
        ob_rys = new java.awt.Button();
        ob_rys.setLabel("OBLICZ  i  RYSUJ");
        ob_rys.setBounds(452,338,155,25);
        ob_rys.setFont(new Font("Arial CE", Font.PLAIN, 12));
        ob_rys.setForeground(new Color(0));
        ob_rys.setBackground(new Color(12632256));
        add(ob_rys);
        tdp = new java.awt.Checkbox("");
        tdp .setBounds(460,234,19,19);
        add(tdp);
        // Only the three amplitude boxes start checked, so a first press of ob_rys opens the
        // amplitude and phase pair.
        tdp.setState(true);
        tsp = new java.awt.Checkbox("");
        tsp .setBounds(519,234,19,19);
        add(tsp);
        tsp .setState(true);
        tgp = new java.awt.Checkbox("");
        tgp .setBounds(576,234,19,19);
        add(tgp);
        tgp .setState(true);
        jdp = new java.awt.Checkbox("");
        jdp .setBounds(460,265,19,19);
        add(jdp);
        jsp = new java.awt.Checkbox("");
        jsp .setBounds(519,265,19,19);
        add(jsp);
        jgp = new java.awt.Checkbox("");
        jgp .setBounds(576,265,19,19);
        add(jgp);
        bdp = new java.awt.Checkbox("");
        bdp .setBounds(460,296,19,19);
        add(bdp);
        bsp = new java.awt.Checkbox("");
        bsp .setBounds(519,296,19,19);
        add(bsp);
        bgp = new java.awt.Checkbox("");
        bgp .setBounds(576,296,19,19);
        add(bgp);
        label5 = new java.awt.Label(", fi(f)",Label.CENTER);
        label5.setBounds(395,232,49,25);
        label5.setFont(new Font("Dialog", Font.BOLD, 20));
        label5.setForeground(new Color(0));
        add(label5);
        // One SymMouse instance serves every component: it tells them apart by event source,
        // showing hints on mouse enter and starting work only for presses on oblicz and ob_rys.
        SymMouse aSymMouse = new SymMouse(this);
        oblicz.addMouseListener(aSymMouse);
        ob_rys.addMouseListener(aSymMouse);
        tdp.addMouseListener(aSymMouse);
        tsp.addMouseListener(aSymMouse);
        tgp.addMouseListener(aSymMouse);
        jdp.addMouseListener(aSymMouse);
        jsp.addMouseListener(aSymMouse);
        jgp.addMouseListener(aSymMouse);
        bdp.addMouseListener(aSymMouse);
        bsp.addMouseListener(aSymMouse);
        bgp.addMouseListener(aSymMouse);
        wzmocnienie.addMouseListener(aSymMouse);
        addMouseListener(aSymMouse);
        czestotliwosc.addMouseListener(aSymMouse);
        dobroc.addMouseListener(aSymMouse);
        ffmin.addMouseListener(aSymMouse);
        ffmax.addMouseListener(aSymMouse);
        ttmin.addMouseListener(aSymMouse);
        ttmax.addMouseListener(aSymMouse);
        f_a.addMouseListener(aSymMouse);
        t_a.addMouseListener(aSymMouse);
        typ.addMouseListener(aSymMouse);
        ab1.addMouseListener(aSymMouse);
        ab2.addMouseListener(aSymMouse);
        ab3.addMouseListener(aSymMouse);
        // Item events are watched only on the nine chart boxes, so that checking or unchecking one
        // clears the other two groups.
        SymItem lSymItem = new SymItem();
        tdp.addItemListener(lSymItem);
        tsp.addItemListener(lSymItem);
        tgp.addItemListener(lSymItem);
        jdp.addItemListener(lSymItem);
        jsp.addItemListener(lSymItem);
        jgp.addItemListener(lSymItem);
        bdp.addItemListener(lSymItem);
        bsp.addItemListener(lSymItem);
        bgp.addItemListener(lSymItem);
// opisy etykiet w polu statusu
        label4.addMouseListener(aSymMouse);
        label5.addMouseListener(aSymMouse);
        label6.addMouseListener(aSymMouse);
        label7.addMouseListener(aSymMouse);
    }

    /**
     * Opens a pair of chart windows for the mode already stored in co: the first window shows co,
     * the second co+1. An open pair is disposed first, so a repeated press replaces the windows
     * instead of stacking them. No window opens when policz reports invalid input.
     */
    void rysujemy(MouseEvent event) {
// wyświetlenie 2 okien z wykresem
        if (otw) {
            okno.dispose();
            okno2.dispose();
            otw=false;
        }
        if (!otw) {
            stat=1;
            // policz must run before the window is built, since it both validates the input and
            // fills the fields the Okno constructor reads.
            policz();
            if (stat==1) {
                otw=true;
                okno = new Okno(this,title);
                okno.setVisible(true);
                // Each window spans the full width and half of maxy; with the default 764 both are
                // 382 pixels high and the second starts at y 382.
                okno.setSize(maxx,maxy/2);
                okno.setLocation(0,0 );
                okno.setBackground(new Color(12632256));
                enableEvents(AWTEvent.WINDOW_EVENT_MASK);
// drugie okno
                co++;
                // The first Okno overwrote fmin and fmax with its scaled axis limits, so policz
                // must run again; it rereads both from ffmin and ffmax, which already hold the
                // automatic fmax if that was used.
                policz();
                okno2 = new Okno(this, title);
                okno2.setSize(maxx, maxy/2);
                okno2.setLocation(0, maxy/2);
                okno2.setBackground(new Color(12632256));
                enableEvents(AWTEvent.WINDOW_EVENT_MASK);
                otw=true;
                okno2.setVisible(true);
                okno.setVisible(true);
                okno2.show();
                okno.show();
            }
        }
    }

    /**
     * Reads every input field, validates it and fills the shared filter fields and the read-only
     * result fields. Checks do not stop at the first failure: each one sets stat to 0 and appends
     * its message, so the status line can list several problems at once. Each result field shows ?
     * if stat is already 0 at the moment it is written.
     */
    public void policz() {
        stat=1;
        // Clearing first keeps this run's messages from being appended to those of an earlier run
        // or to a hover hint.
        statusik("");
        // The Float constructor throws NumberFormatException for text that is not a number; these
        // seven fields are parsed before any result field is written, while R_t and c_t are parsed
        // further down.
        Float ff= new Float(czestotliwosc.getText());
        Float ffmmin= new Float(ffmin.getText());
        Float ffmmax= new Float(ffmax.getText());
        Float ttmmin= new Float(ttmin.getText());
        Float ttmmax= new Float(ttmax.getText());
        Float qq= new Float(dobroc.getText());
        Float aa= new Float(wzmocnienie.getText());
// częstotliwość
        omega0 = (float)ff.doubleValue();
        // fo must be positive: it is used directly as ω0, divides the automatic tmax and sets
        // every pole and curve formula.
        if (omega0 <= 0) {stat= 0;statusik("fo <= 0");}
// dobroć
        q = (float)qq.doubleValue();
        // Q must be positive, because the gain relations, pierwiastki and every response formula
        // divide by it.
        if (q <= 0) {stat= 0;statusik("Q <= 0");}
// wzmocnienie
        A = (float)aa.doubleValue();

        // The gain must be positive; it is the gain of whichever output the AAA group selects, and
        // the RG formulas divide by it.
        if (A <= 0) {stat= 0;statusik("A <= 0");}
// rezystancja podstawowa
        Float RR= new Float(R_t.getText());
        r = (float)RR.doubleValue();
        if (r <= 0) {stat= 0;statusik("R <= 0");}
        // Unit scaling runs after the sign check: index 1 multiplies by 1000, index 2 by 1000000
        // and index 0 leaves the value, so the default 20 kohms gives r = 20000.
        if (r_licz.getSelectedIndex()==1) r=r*1000;
        if (r_licz.getSelectedIndex()==2) r=r*1000000;
        System.out.println("R="+Float.toString(r));
// wzmocnienia
        if (typ.getSelectedIndex()==0) {
            // Inverting variant: the selected output takes gain A, and the others follow the
            // relations used in every branch, SP gain equal to Q times DP gain and GP gain equal
            // to DP gain. Example with A 1, Q 1, r 20000 and ab1: Adp 1, Asp 1, Agp 1, rg1 20000.
            if (AAA.getSelectedCheckbox() == ab1) {
                Adp= A;
                rg1= r/Adp;
                Asp= Adp*q;
                Agp=Adp;
            }
            // With ab2 the SP gain is fixed and rg1 = r·q/Asp; Asp 2, Q 1 and r 20000 give rg1
            // 10000 and DP and GP gains of 2.
            if (AAA.getSelectedCheckbox() == ab2) {
                Asp= A;
                rg1= r*q/Asp;
                Adp= Asp/q;
                Agp= Asp/q;
            }
            if (AAA.getSelectedCheckbox() == ab3) {
                Agp= A;
                rg1= r/Agp;
                Adp= Agp;
                Asp= q*Agp;
            }
            // RG shows a value only if every earlier check passed.
            if (stat==1) RG_0.setText(Float.toString(rg1)); else RG_0.setText("?");
            // This is exactly the condition that keeps the denominator 2q+Asp−1 above zero, so rq
            // comes out finite and positive. Defaults Q 1 and Asp 1 give rq = 20000/2 = 10000.
            // When an earlier check has already failed, the else branch runs as well and adds its
            // own message.
            if ((q>0.5*(1-Asp))&&(stat==1)) {
                rq=r/(2*q+Asp-1);
                R_Q.setText(Float.toString(rq));
            } else {
                stat=0;
                statusik("Q > 0.5 * (1 - Asp)");
                R_Q.setText("?");}
        } else {
            // Non-inverting variant: the gain relations match the inverting one, but in all three
            // branches rg2 works out to r/Asp, for example ab1 gives r/(q·Adp), which equals
            // r/Asp.
            if (AAA.getSelectedCheckbox() == ab1) {
                Adp= A;
                rg2= r/(q*Adp);
                Asp=q*Adp;
                Agp=A;
            }
            if (AAA.getSelectedCheckbox() == ab2) {
                Asp= A;
                rg2= r/Asp;
                Adp= Asp/q;
                Agp= Adp;
            }
            if (AAA.getSelectedCheckbox() == ab3) {
                Agp= A;
                rg2= r/(q*Agp);
                Asp=q*Agp;
                Adp= Agp;
            }
            if (stat==1) RG_0.setText(Float.toString(rg2)); else RG_0.setText("?");
            // Here the denominator is 2q−Asp−1. With ab1 and A 1, Asp equals Q, so the check needs
            // Q above 1; the defaults Q 1 and A 1 make the denominator 0 and the check fails.
            if ((q>0.5*(1+Asp))&&(stat==1)) {
                rq=r/(2*q-Asp-1);
                R_Q.setText(Float.toString(rq));
            } else {
                stat=0;
                statusik("Q > 0.5 * (Asp + 1)");
                R_Q.setText("?");}
        }
        // Gains appear only when all checks so far passed; otherwise all three fields show ?.
        if (stat==1) {
            A_DP.setText(Float.toString(Adp));
            A_SP.setText(Float.toString(Asp));
            A_GP.setText(Float.toString(Agp));
        } else {
            A_DP.setText("?");
            A_SP.setText("?");
            A_GP.setText("?");
        }
// minimalna częstotliwość wykresu
        fmin = (float)ffmmin.doubleValue();
        // fmin may be 0 but not negative.
        if (fmin < 0) {stat= 0;statusik("fmin < 0");}
// maksymalna częstotliwość wykresu
        fmax = (float)ffmmax.doubleValue();
        // Auto mode uses 4·fo regardless of the typed text and writes it back, so the field shows
        // the value plotted; fo 1000 gives 4000.
        if (f_a.getState()) {
            fmax = 4*omega0;        //4*fo
            ffmax.setText(Float.toString(fmax));
        }
        if (fmax <= 0) {stat= 0;statusik("fmax <= 0");}
        // These checks run after the automatic replacement, so they test the value that will
        // actually be plotted.
        if (fmin >= fmax) {stat= 0;statusik("fmin >= fmax");}
// minimalny czas wykresu
        tmin = (float)ttmmin.doubleValue();
        if (tmin < 0) {stat= 0;statusik("tmin < 0");}
// maksymalny czas wykresu
        tmax  = (float)ttmmax.doubleValue();
        // Automatic tmax = 12·Q/fo: Q 1 and fo 1000 give 0.012.
        if (t_a.getState()) {
            tmax = 12*q/omega0;         // 12*Q/fo
            ttmax.setText(Float.toString(tmax));
        }
        if (tmax <= 0) {stat= 0;statusik("tmax <= 0");}
        // The time span must be positive, because Okno divides it into dlug steps and uses 5% of
        // it as the response shift.
        if (tmin >= tmax) {stat= 0;statusik("tmin >= tmax");}
// pojemność kondensatora
        Float CC= new Float(c_t.getText());
        c = (float)CC.doubleValue();
        // Capacitance must be positive; it divides the R_f formula.
        if (c <= 0) {stat= 0;statusik("C <= 0");}
        // Unit scaling by index: pF 1e-12, nF 1e-9, uF 1e-6, mF 1e-3, and index 4 for F stays
        // unscaled; the default 11 nF gives 1.1e-8.
        if (c_licz.getSelectedIndex()==0) c=c*0.000000000001f;  //pF
        if (c_licz.getSelectedIndex()==1) c=c*0.000000001f;     //nF
        if (c_licz.getSelectedIndex()==2) c=c*0.000001f;        //uF
        if (c_licz.getSelectedIndex()==3) c=c*0.001f;           //mF
        System.out.println("C="+Float.toString(c));
// rezystancje pozostałe
        rf = (float) (1/(2*Math.PI*omega0*c));
        rg1= r/A;
        rg2= r/A;
        rq1= r/(2*q+A-1);
        rq2= r/(2*q-A-1);
// wyświetlenie rezystancji R_f
        if (stat==1) {
            // R_f shows rf = 1/(2π·fo·C); the defaults fo 1000 and C 1.1e-8 give about 14469 ohms.
            R_f.setText(Float.toString(rf));
        } else R_f.setText("?");
        if (stat==1) {
            // Clearing first removes any hover hint still in the field, so only the confirmation
            // text remains after a fully valid run.
            statusik("");
            statusik("Dane s\u0105 poprawne");
        }
    }

    /**
     * Writes to the status line: the literal empty string clears it, other text replaces an empty
     * field or is appended after a comma and space. Example: failing the fo and Q checks in one
     * policz run leaves fo <= 0, Q <= 0.
     */
    void statusik(String we) {
        String juz = status.getText();
        if (we == "") {
            status.setText("");
        } else if (juz.length() > 0) status.setText(juz + ", " + we);
        else status.setText(we);
    }

    /*************************************************************************
              Obsługa zdarzeń
    *************************************************************************/
    static class SymMouse extends MouseAdapter {
        /**
         * Applet whose components this listener is registered on; set by the constructor and used
         * both to compare event sources and to call the handlers.
         */
        private Chart_test chart;

        /**
         * Compares the source by identity against each component and calls the matching hover
         * handler; a source matching none of them is ignored.
         */
        public void mouseEntered(MouseEvent event) {
            Object object = event.getSource();
            if (object == chart.wzmocnienie)
                chart.wzmocnienie_MouseEntered(event);
            else if (object == chart)
                chart.ChartTest_MouseEntered(event);
            else if (object == chart.czestotliwosc)
                chart.czestotliwosc_MouseEntered(event);
            else if (object == chart.dobroc)
                chart.dobroc_MouseEntered(event);
            else if (object == chart.ffmin)
                chart.ffmin_MouseEntered(event);
            else if (object == chart.ffmax)
                chart.ffmax_MouseEntered(event);
            else if (object == chart.ttmin)
                chart.ttmin_MouseEntered(event);
            else if (object == chart.ttmax)
                chart.ttmax_MouseEntered(event);
            else if (object == chart.f_a)
                chart.fA_MouseEntered(event);
            else if (object == chart.t_a)
                chart.tA_MouseEntered(event);
            else if (object == chart.typ)
                chart.typ_MouseEntered(event);
            else if (object == chart.ab1)
                chart.ab1_MouseEntered(event);
            else if (object == chart.ab2)
                chart.ab2_MouseEntered(event);
            else if (object == chart.ab3)
                chart.ab3_MouseEntered(event);
            else if (object == chart.label4)
                chart.label4_MouseEntered(event);
            else if (object == chart.label5)
                chart.label5_MouseEntered(event);
            else if (object == chart.label6)
                chart.label6_MouseEntered(event);
            else if (object == chart.label7)
                chart.label7_MouseEntered(event);
            else if (object == chart.oblicz)
                chart.oblicz_MouseEntered(event);
            else if (object == chart.tdp)
                chart.tdp_MouseEntered(event);
            else if (object == chart.tsp)
                chart.tsp_MouseEntered(event);
            else if (object == chart.tgp)
                chart.tgp_MouseEntered(event);
            else if (object == chart.ob_rys)
                chart.obRys_MouseEntered(event);
            else if (object == chart.jdp)
                chart.jdp_MouseEntered(event);
            else if (object == chart.jsp)
                chart.jsp_MouseEntered(event);
            else if (object == chart.jgp)
                chart.jgp_MouseEntered(event);
            else if (object == chart.bdp)
                chart.bdp_MouseEntered(event);
            else if (object == chart.bsp)
                chart.bsp_MouseEntered(event);
            else if (object == chart.bgp)
                chart.bgp_MouseEntered(event);
        }

        /**
         * Work starts on the press itself. For ob_rys, each chart group with at least one checked
         * box sets its mode code and calls rysujemy; since rysujemy disposes an open pair, a later
         * group replaces the windows of an earlier one, so the last such group wins. With no box
         * checked no window opens.
         */
        public void mousePressed(MouseEvent event) {
            Object object = event.getSource();
// obliczenia wywoływane są tylko przyciskami oblicz i ob_rys
            if (object == chart.ob_rys) {
                if (chart.tdp.getState()||chart.tsp.getState()||chart.tgp.getState()) {
                    chart.co=1;
                    chart.rysujemy(event);
                }
                if (chart.jdp.getState()||chart.jsp.getState()||chart.jgp.getState()) {
                    chart.co=7;
                    chart.rysujemy(event);
                }
                if (chart.bdp.getState()||chart.bsp.getState()||chart.bgp.getState()) {
                    chart.co=9;
                    chart.rysujemy(event);
                }
            }
            // OBLICZ only validates and fills the result fields; it opens no window.
            if (object == chart.oblicz) {
                chart.policz();
            }
        }

        SymMouse(Chart_test o) {
            chart = o;
        }
    }

    /**
     * Every hover handler clears the status line and then writes its own hint, so validation
     * messages disappear as soon as the pointer moves over a control.
     */
    void wzmocnienie_MouseEntered(MouseEvent event) {
        statusik("");
        statusik("Wzmocnienie");
    }

    /**
     * Entering the applet background only clears the line.
     */
    void ChartTest_MouseEntered(MouseEvent event) {
        statusik("");
    }

    void czestotliwosc_MouseEntered(MouseEvent event) {
        statusik("");
        statusik("Cz\u0119stotliwo\u015b\u0107");
    }

    void dobroc_MouseEntered(MouseEvent event) {
        statusik("");
        statusik("Dobro\u0107 filtru");
    }

    void ffmin_MouseEntered(MouseEvent event) {
        statusik("");
        statusik("Cz\u0119stotliwo\u015b\u0107 pocz\u0105tkowa wykresu");
    }

    void ffmax_MouseEntered(MouseEvent event) {
        statusik("");
        statusik("Cz\u0119stotliwo\u015b\u0107 ko\u0144cowa wykresu");
    }

    void ttmin_MouseEntered(MouseEvent event) {
        statusik("");
        statusik("Czas pocz\u0105tkowy wykresu");
    }

    void ttmax_MouseEntered(MouseEvent event) {
        statusik("");
        statusik("Czas ko\u0144cowy wykresu");
    }

    void fA_MouseEntered(MouseEvent event) {
        statusik("");
        statusik("Automatyczny dob\u00f3r Fmax");
    }

    void tA_MouseEntered(MouseEvent event) {
        statusik("");
        statusik("Automatyczny dob\u00f3r Tmax");
    }

    void typ_MouseEntered(MouseEvent event) {
        statusik("");
        statusik("Rodzaj filtru KHN");
    }

    void ab1_MouseEntered(MouseEvent event) {
        statusik("");
        statusik("Wzmocnienie w torze DP");
    }

    void ab2_MouseEntered(MouseEvent event) {
        statusik("");
        statusik("Wzmocnienie w torze SP");
    }

    void ab3_MouseEntered(MouseEvent event) {
        statusik("");
        statusik("Wzmocnienie w torze GP");
    }


//************************************************
// klasa okna wykresu
//************************************************

    static class Okno extends Frame implements ActionListener {
        /**
         * Applet supplying all inputs (dlug, co, stat, omega0, q, the gains, the frequency and
         * time limits, the checkbox states) and receiving the chart component.
         */
        private Chart_test chart;
        /**
         * Poles of the transfer function, filled by pierwiastki before each time-domain response
         * is computed.
         */
        Cplx s1,s2;
        /**
         * x is the abscissa shared by all curves; each curve function writes into y, and y2 and y3
         * keep copies of earlier curves so up to three outputs can be drawn against one x.
         */
        float[] y,x, y2, y3, y4, y5, y6, kat;
        /**
         * dx and tx are the frequency and time steps, xx the current abscissa; max and min are
         * raised or lowered by each curve function, and max_tmp, min_tmp merge extremes across
         * curves.
         */
        float dx, tx, xx, max, max_tmp, min, min_tmp;
        /**
         * Powers of ten applied to the plotted x and y values, later turned into the axis factor
         * shown to the user.
         */
        float skala,skala_x,skala_y;

        /**
         * Does all the work at construction: computes the curves for chart.co, rescales both axes,
         * builds the chart parameter text and starts the chart. Every computing branch also
         * requires chart.stat 1, so with invalid input the arrays stay at zero.
         */
        Okno(Chart_test o, String title) {
            super("");

            chart = o;
            s1= new Cplx();
            s2= new Cplx();
            y=new float[chart.dlug];
            x=new float[chart.dlug];
            y2=new float[chart.dlug];
            y3=new float[chart.dlug];
            y4=new float[chart.dlug];
            y5=new float[chart.dlug];
            y6=new float[chart.dlug];
            kat=new float[chart.dlug];
            // Samples run for a from 0 to dlug−1 at span/dlug spacing, so the last one lies a step
            // below the upper limit: 4000/256 = 15.625 and the last x is 3984.375.
            dx=(chart.fmax-chart.fmin)/chart.dlug;
            tx=(chart.tmax-chart.tmin)/chart.dlug;
            skala=1;
            skala_x=1;
            skala_y=1;
            dx=(chart.fmax-chart.fmin)/chart.dlug;
            tx=(chart.tmax-chart.tmin)/chart.dlug;
            // Time curves are shifted right by 5% of the time span so the start of the input and
            // the response is visible; responses stay zero before przes and skok_1 steps at przes.
            chart.przes=0.05f*(chart.tmax-chart.tmin);
            System.out.println("Q="+Float.toString(chart.q));
            System.out.println("OMEGA="+Float.toString(chart.omega0));
            chart.showStatus("");
            System.out.println("okno2 "+chart.co+" "+chart.stat);
// charakterystyki amplitudowe
            if ((chart.co==1)&&(chart.stat==1)) {
                System.out.println("1");
                min=0;
                max=0;
                min_tmp=0;
                max_tmp=0;
                title="Charakterystyka amplitudowa.";
                if (chart.tgp.getState()) {
                    filtr_hp_a();
                    min_tmp=min;
                    max_tmp=max;
                    y2y(y,y2);
                }
                if (chart.tsp.getState()) {
                    filtr_bp_a();
                    if (min_tmp>min) min_tmp=min;
                    if (max_tmp<max) max_tmp=max;
                    y2y(y,y3);
                }
                if (chart.tdp.getState()) {
                    filtr_lp_a();
                    if (min_tmp>min) min_tmp=min;
                    if (max_tmp<max) max_tmp=max;
                    min=min_tmp;
                    max=max_tmp;
                }
            }
            // Phase in degrees with a fixed scale of −200 to 200; the same copy scheme leaves HP
            // in y2, BP in y3 and LP in y, and no y rescaling is applied for this mode later.
            if ((chart.co==2)&&(chart.stat==1)) {
                System.out.println("2");
                min=-200;
                max=200;
                title="Charakterystyka fazowa.";
                if (chart.tgp.getState()) {
                    filtr_hp_fi();
                    y2y(y,y2);
                }
                if (chart.tsp.getState()) {
                    filtr_bp_fi();
                    y2y(y,y3);
                }
                if (chart.tdp.getState()) {
                    filtr_lp_fi();
                }
            }
            // Unit step from skok_1 as a single series; min 0 and max 1 make the y rescaling below
            // multiply by 10 once, so the step is drawn at height 10, which the title suffix
            // accounts for.
            if ((chart.co==7)&&(chart.stat==1)) {
                System.out.println("7");
                min=0;
                max=0;
                title="";
                if (chart.jdp.getState()||chart.jsp.getState()||chart.jgp.getState()) {
                    title="Skok jednostkowy. ";
                    skok_1();
                }
                title=title+"* 0.1";
            }
            // Step responses: HP goes to y3, BP to y2 and LP stays in y; min and max collect the
            // extremes of all selected curves because each response function only widens them.
            if ((chart.co==8)&&(chart.stat==1)) {
                System.out.println("8");
                min=0;
                max=0;
                min_tmp=0;
                max_tmp=0;
                title="";
                if (chart.jdp.getState()||chart.jsp.getState()||chart.jgp.getState()) title="Odpowiedz na skok jednostkowy. ";
                if (chart.jgp.getState()) {
                    filtr_hp_1();
                    if (min_tmp>min) min_tmp=min;
                    if (max_tmp<max) max_tmp=max;
                    y2y(y,y3);
                }
                if (chart.jsp.getState()) {
                    filtr_bp_1();
                    if (min_tmp>min) min_tmp=min;
                    if (max_tmp<max) max_tmp=max;
                    y2y(y,y2);
                }
                if (chart.jdp.getState()) {
                    filtr_lp_1();
                    if (min_tmp>min) min_tmp=min;
                    if (max_tmp<max) max_tmp=max;
                }
            }
            // Impulse input from imp_dir: a spike of height 10 on a fixed 0 to 10 scale, left
            // unscaled later.
            if ((chart.co==9)&&(chart.stat==1)) {
                System.out.println("9");
                min=0;
                max=0;
                title="";
                if (chart.bdp.getState()||chart.bsp.getState()||chart.bgp.getState()) {
                    title=title+"Impuls Diraca. ";
                    imp_dir();
                }
                title=title+"* 0.1";
            }
            // Impulse responses use the same storage as mode 8: HP in y3, BP in y2, LP in y.
            if ((chart.co==10)&&(chart.stat==1)) {
                System.out.println("10");
                min=0;
                max=0;
                min_tmp=0;
                max_tmp=0;
                title="";
                if (chart.bdp.getState()||chart.bsp.getState()||chart.bgp.getState()) {
                    title=title+"Odpowiedz na impuls Diraca. ";
                }
                if (chart.bgp.getState()) {
                    filtr_hp_dir();
                    if (min_tmp>min) min_tmp=min;
                    if (max_tmp<max) max_tmp=max;
                    y2y(y,y3);
                }
                if (chart.bsp.getState()) {
                    filtr_bp_dir();
                    if (min_tmp>min) min_tmp=min;
                    if (max_tmp<max) max_tmp=max;
                    y2y(y,y2);
                }
                if (chart.bdp.getState()) {
                    filtr_lp_dir();
                    if (min_tmp>min) min_tmp=min;
                    if (max_tmp<max) max_tmp=max;
                }
            }
            try {
                super.setTitle(title);
                // Each window creates its own chart and stores it in chart.wyk, replacing the
                // reference left by the previous window.
                chart.wyk=new NFXYChartApp();
                setLayout(new BorderLayout());
                add("Center",chart.wyk);
                chart.wyk.init();
                skala_x=1;
                skala_y=1;
// skalowanie osi x
// UWAGA TO SKALOWANIE JEST STOSOWANE BEZPOŚREDNIO DO X
                if (x[chart.dlug-1]-x[0]<10) {
                    while (x[chart.dlug-1]-x[0]<10) {
                        skaluj_x(10f);
                        skala_x=skala_x*10;
                    }
                } else
                while (x[chart.dlug-1]-x[0]>100) {
                    skaluj_x(0.1f);
                    skala_x=skala_x*0.1f;
                }
                // The applet's fmin and fmax are overwritten with the scaled axis limits used for
                // BottomScale, fmin truncated to an integer; rysujemy therefore runs policz again
                // before building the second window.
                chart.fmin=(int)x[0];
                chart.fmax=x[chart.dlug-1];
// skalowanie osi y razem z wartościami min i max
                if ((chart.co==1) || (chart.co==7) ||(chart.co==8) ||(chart.co==10)) {
                    max=max*1.2f;
                    min=min*1.2f;
                    if (max-min<10){
                        while (max-min<10) {
                            skaluj_y(10f);
                            skala_y=skala_y*10;
                            min=min*10;
                            max=max*10;
                        }
                    } else
                    while (max-min>100){
                        skaluj_y(0.1f);
                        skala_y=skala_y*0.1f;
                        min=min*0.1f;
                        max=max*0.1f;
                    }
                    // For responses, a limit within ±5 after scaling is pushed 5 further out so a
                    // curve near zero still has room; both limits are then rounded to whole
                    // numbers.
                    if ((min > -5) && (min < 5) && ((chart.co==8)||(chart.co==10))) min=min-5;
                    if ((max > -5) && (max < 5) && ((chart.co==8)||(chart.co==10))) max=max+5;
                    min=Math.round(min);
                    max=Math.round(max);
// poprawka, czyli zaokrąglenie skali
                    if (skala_x<1) skala_x=(int)(skala_x*100000000)/100000000.0f;
                    if (skala_y<1) skala_y=(int)(skala_y*100000000)/100000000.0f;
                }
                System.out.println("ymin="+Float.toString(min));
                System.out.println("ymax="+Float.toString(max));
                System.out.println("xmin="+Float.toString(chart.fmin));
                System.out.println("xmax="+Float.toString(chart.fmax));
                System.out.println("skala_x="+Float.toString(skala_x));
                System.out.println("skala_y="+Float.toString(skala_y));
// ile razy skala jest większa od wartości rzeczywistej
                float x_skala=(1/skala_x);
                if (x_skala > 1) x_skala=Math.round(x_skala+0.1);
                String x_txt= "Czestotliwosc * "+Float.toString(x_skala);
                if (chart.co>6) x_txt= "Czas * "+Float.toString(1/skala_x);
                String y_txt="";
                // A y factor is shown only for modes 1, 8 and 10; phase gets a fixed text, and
                // modes 7 and 9 get none because their title suffix carries the factor.
                float y_skala=(1/skala_y);
                if (y_skala > 1) y_skala=Math.round(y_skala+0.1);
                if (chart.co== 1) y_txt= "y = |T(jw)|*"+Float.toString(y_skala);
                if (chart.co== 2) y_txt= "y=fi(w)";
                if (chart.co== 8) y_txt= "* "+Float.toString(y_skala);
                if (chart.co== 10) y_txt= "* "+Float.toString(y_skala);
                System.out.println("x_txt="+x_txt);
                System.out.println("y_txt="+y_txt);
                super.setTitle(super.getTitle()+ " "+y_txt);
// parametry wykresu NFXYChart
                String par="";
                if ((chart.co==1) || (chart.co==2)) {
                    par = "DwellLabel = ('', black, 'Courier', 12);";
                    par = par + "DwellBox   = (yellow, SHADOW, 4);";
                    par = par + "Background = (darkgray, NONE, 5);";
                    par = par + "BottomTics\t= ('ON', black, 'TimesRoman', 13);";
                    par = par + "BottomScale=("+chart.fmin+", "+chart.fmax+");";
                    par = par + "LeftTics\t= ('ON', black, 'TimesRoman', 13);";
                    par = par + "LeftScale\t= ("+min+", "+max+");";
                    par = par + "Grid       = (gray, darkgray, black);";
                    par = par + "Footer\t\t= ('"+x_txt+"', yellow, 'Arial CE', 12);";
                    par = par + "Legend\t    = ('', black, 'TimesRoman', 12);";
                    par = par + "LegendBox   = (white, SHADOW, 5);";
                    par = par + "DataSets\t= ('fo', "+chart.kolor_7+", SQUARE, 3, OUTLINED, SOLID)";
                    par = par + ",('DP', "+chart.kolor_1+", SQUARE, "+chart.punkt+", FILLED, SOLID, "+(chart.punkt/2)+")";
                    par = par + ",('SP', "+chart.kolor_2+", SQUARE, "+chart.punkt+", FILLED, SOLID, "+(chart.punkt/2)+")";
                    par = par + ",('GP', "+chart.kolor_3+", SQUARE, "+chart.punkt+", FILLED, SOLID, "+(chart.punkt/2)+")";
// pionowa linia na częstotliwości fo
                    par = par + "DataSet1 = ("+(chart.omega0*skala_x)+","+min+"),"+"("+((chart.omega0*skala_x)+0.0000000001)+","+max+");";
                    // DP, SP and GP take y, y3 and y2, matching where the amplitude and phase
                    // branches stored each curve.
                    if (chart.tdp.getState()) par = par + "DataSet2 = "+tab2str(x,y)+" Update;";
                    else par = par + "DataSet2 = (0,0) Update;";
                    if (chart.tsp.getState()) par = par + "DataSet3 = "+tab2str(x,y3)+" Update;";
                    else par = par + "DataSet3 = (0,0) Update;";
                    if (chart.tgp.getState()) par = par + "DataSet4 = "+tab2str(x,y2)+" Update;";
                    else par = par + "DataSet4 = (0,0) Update;";
                }
                if (chart.co==7) {
                    par = "DwellLabel = ('', black, 'Courier', 12);";
                    par = par + "DwellBox   = (yellow, SHADOW, 4);";
                    par = par + "Background = (darkgray, NONE, 5);";
                    par = par + "BottomTics\t= ('ON', black, 'TimesRoman', 12);";
                    par = par + "BottomScale=("+chart.fmin+", "+chart.fmax+");";
                    par = par + "LeftTics\t= ('ON', black, 'TimesRoman', 12);";
                    par = par + "LeftScale\t= ("+min+", "+max+");";
                    par = par + "Grid       = (gray, darkgray, black);";
                    par = par + "Footer\t\t= ('"+x_txt+"', yellow, 'Arial CE', 12);";
                    par = par + "Legend\t    = ('', black, 'TimesRoman', 12);";
                    par = par + "LegendBox   = (white, SHADOW, 5);";
                    par = par + "DataSets\t= ('skok', "+chart.kolor_8+", CIRCLE,"+chart.punkt+", FILLED, SOLID, "+(chart.punkt/2)+" )";
                    if (chart.jdp.getState()||chart.jsp.getState()||chart.jgp.getState()) par = par + "DataSet1 = "+tab2str(x,y)+" Update;";
                    else par = par + "DataSet1 = (0,0) Update;";
                }
                if (chart.co==8) {
                    par = "DwellLabel = ('', black, 'Courier', 12);";
                    par = par + "DwellBox   = (yellow, SHADOW, 4);";
                    par = par + "Background = (darkgray, NONE, 5);";
                    par = par + "BottomTics\t= ('ON', black, 'TimesRoman', 12);";
                    par = par + "BottomScale=("+chart.fmin+", "+chart.fmax+");";
                    par = par + "LeftTics\t= ('ON', black, 'TimesRoman', 12);";
                    par = par + "LeftScale\t= ("+min+", "+max+");";
                    par = par + "Grid       = (gray, darkgray, black);";
                    par = par + "Footer\t\t= ('"+x_txt+"', yellow, 'Arial CE', 12);";
                    par = par + "Legend\t    = ('', black, 'TimesRoman', 12);";
                    par = par + "LegendBox   = (white, SHADOW, 5);";
                    par = par + "DataSets\t= ('1 DP', "+chart.kolor_1+", CIRCLE,"+chart.punkt+", FILLED, SOLID, "+(chart.punkt/2)+")";
                    par = par + ",('1 SP', "+chart.kolor_2+", CIRCLE,"+chart.punkt+", FILLED, SOLID, "+(chart.punkt/2)+")";
                    par = par + ",('1 GP', "+chart.kolor_3+", CIRCLE,"+chart.punkt+", FILLED, SOLID, "+(chart.punkt/2)+")";
                    // Series DP, SP and GP map to y, y2 and y3, because mode 8 stored BP in y2 and
                    // HP in y3.
                    if (chart.jdp.getState()) par = par + "DataSet1 = "+tab2str(x,y)+" Update;";
                    else par = par + "DataSet1 = (0,0) Update;";
                    if (chart.jsp.getState()) par = par + "DataSet2 = "+tab2str(x,y2)+" Update;";
                    else par = par + "DataSet2 = (0,0) Update;";
                    if (chart.jgp.getState()) par = par + "DataSet3 = "+tab2str(x,y3)+" Update;";
                    else par = par + "DataSet3 = (0,0) Update;";
                }
                if (chart.co==9) {
                    par = "DwellLabel = ('', black, 'Courier', 12);";
                    par = par + "DwellBox   = (yellow, SHADOW, 4);";
                    par = par + "Background = (darkgray, NONE, 5);";
                    par = par + "BottomTics\t= ('ON', black, 'TimesRoman', 12);";
                    par = par + "BottomScale=("+chart.fmin+", "+chart.fmax+");";
                    par = par + "LeftTics\t= ('ON', black, 'TimesRoman', 12);";
                    par = par + "LeftScale\t= ("+min+", "+max+");";
                    par = par + "Grid       = (gray, darkgray, black);";
                    par = par + "Footer\t\t= ('"+x_txt+"', yellow, 'Arial CE', 12);";
                    par = par + "Legend\t    = ('', black, 'TimesRoman', 12);";
                    par = par + "LegendBox   = (white, SHADOW, 5);";
                    par = par + "DataSets = ('impuls', "+chart.kolor_9+", CIRCLE,"+chart.punkt+", FILLED, SOLID, "+(chart.punkt/2)+")";
                    if (chart.bdp.getState()||chart.bsp.getState()||chart.bgp.getState()) par = par + "DataSet1 = "+tab2str(x,y)+" Update;";
                    else par = par + "DataSet1 = (0,0) Update;";
                }
                if (chart.co==10) {
                    par = "DwellLabel = ('', black, 'Courier', 12);";
                    par = par + "DwellBox   = (yellow, SHADOW, 4);";
                    par = par + "Background = (darkgray, NONE, 5);";
                    par = par + "BottomTics\t= ('ON', black, 'TimesRoman', 12);";
                    par = par + "BottomScale=("+chart.fmin+", "+chart.fmax+");";
                    par = par + "LeftTics\t= ('ON', black, 'TimesRoman', 12);";
                    par = par + "LeftScale\t= ("+min+", "+max+");";
                    par = par + "Grid       = (gray, darkgray, black);";
                    par = par + "Footer\t\t= ('"+x_txt+"', yellow, 'Arial CE', 12);";
                    par = par + "Legend\t    = ('', black, 'TimesRoman', 12);";
                    par = par + "LegendBox   = (white, SHADOW, 5);";
                    par = par + "DataSets = ('b DP', "+chart.kolor_4+", CIRCLE,"+chart.punkt+", FILLED, SOLID, "+(chart.punkt/2)+")";
                    par = par + ",('b SP', "+chart.kolor_5+", CIRCLE,"+chart.punkt+", FILLED, SOLID, "+(chart.punkt/2)+")";
                    par = par + ",('b GP', "+chart.kolor_6+", CIRCLE,"+chart.punkt+", FILLED, SOLID, "+(chart.punkt/2)+")";
                    // Same mapping as mode 8: LP in y, BP in y2, HP in y3.
                    if (chart.bdp.getState()) par = par + "DataSet1 = "+tab2str(x,y)+" Update;";
                    else par = par + "DataSet1 = (0,0) Update;";
                    if (chart.bsp.getState()) par = par + "DataSet2 = "+tab2str(x,y2)+" Update;";
                    else par = par + "DataSet2 = (0,0) Update;";
                    if (chart.bgp.getState()) par = par + "DataSet3 = "+tab2str(x,y3)+" Update;";
                    else par = par + "DataSet3 = (0,0) Update;";
                }
                chart.wyk.loadParams(par);
                chart.wyk.start();
            } catch (Exception e) {}
            enableEvents(AWTEvent.WINDOW_EVENT_MASK);
        }

        /**
         * Multiplies every x sample in place; y values are untouched, only the axis numbers
         * change.
         */
        void skaluj_x(float wsp_sk) {
// mnoży wartości osi x przez współczynnik
            for (int a=0; a<chart.dlug; a++) {
                x[a]=x[a]*wsp_sk;
            }
        }

        /**
         * Scales the three drawn arrays y, y2 and y3 together; the caller scales min and max on
         * its own so they stay consistent with the data.
         */
        void skaluj_y(float wsp_sk) {
            for (int a=0; a<chart.dlug; a++) {
                y[a]=y[a]*wsp_sk;
                y2[a]=y2[a]*wsp_sk;
                y3[a]=y3[a]*wsp_sk;
            }
        }

        /**
         * Copies dlug samples from wey1 into wey2, used to keep a finished curve before y is
         * reused for the next one.
         */
        void y2y(float[] wey1,float[] wey2) {
            for (int a=0; a<chart.dlug; a++) {
                wey2[a]=wey1[a];
            }
        }

        /**
         * Formats dlug points as (x,y) pairs separated by commas and ends the text with a
         * semicolon; each number goes through float2str, so three points yield three pairs and two
         * commas.
         */
        String tab2str(float[] wex, float[] wey) {
            String ciag="";
            for (int a=0; a<chart.dlug; a++){
                ciag=ciag+"("+float2str(wex[a])+","+float2str(wey[a])+")";
                if (a<chart.dlug-1) {
                    ciag=ciag+",";
                }
            }
            ciag=ciag+";";
            System.out.println(ciag);
            return ciag;
        }

        /**
         * HP magnitude Agp·ω²/√((ω0²−ω²)² + (ω0ω/Q)²), with each sample value used directly as ω;
         * it is 0 at ω = 0 and Agp·Q at ω = ω0. Also fills x and raises max.
         */
        public void filtr_hp_a()    
        {
            for (int a=0; a<chart.dlug; a++) {
                xx=(chart.fmin+a*dx);
                x[a]=xx;
                y[a]=(float)(chart.Agp*Math.abs((xx*xx)/Math.sqrt(Math.pow((chart.omega0*chart.omega0-xx*xx),2)+Math.pow((chart.omega0*xx/chart.q),2))));
                if (y[a]>max) max=y[a];
            }
        }

        /**
         * HP phase in degrees: below fo the atan term is subtracted from 180°, above fo it is
         * negated. A sample exactly on fo makes the float division by zero yield infinity and atan
         * 90°, where both branches meet; the curve runs from 180° at ω = 0 toward 0°.
         */
        public void filtr_hp_fi() {
            for (int a=0; a<chart.dlug; a++) {
                xx=(chart.fmin+a*dx);
                x[a]=xx;
                if (xx<=chart.omega0) y[a]=(float)(Math.PI-Math.atan(xx*chart.omega0/(chart.q*(chart.omega0*chart.omega0-xx*xx)))); else
                y[a]=(float)-(Math.atan(xx*chart.omega0/(chart.q*(chart.omega0*chart.omega0-xx*xx))));
                y[a]=(float)(y[a]*180f/Math.PI);
            }
        }

        /**
         * BP magnitude Asp·ω0ω/(Q·√((ω0²−ω²)² + (ω0ω/Q)²)), which equals Asp at ω = ω0 and is 0 at
         * ω = 0.
         */
        public void filtr_bp_a() {
            for (int a=0; a<chart.dlug; a++) {
                xx=(chart.fmin+a*dx);
                x[a]=xx;
                y[a]=(float)(chart.Asp*Math.abs((xx*chart.omega0)/(chart.q*Math.sqrt(Math.pow((chart.omega0*chart.omega0-xx*xx),2)+Math.pow((chart.omega0*xx/chart.q),2)))));
                if (y[a]>max) max=y[a];
            }
        }

        /**
         * BP phase in degrees, falling from 90° through 0° at fo toward −90°, with the branch
         * switch at fo keeping it continuous.
         */
        public void filtr_bp_fi() {
            for (int a=0; a<chart.dlug; a++) {
                xx=(chart.fmin+a*dx);
                x[a]=xx;
                if (xx<=chart.omega0) y[a]=(float)(Math.PI/2-Math.atan(xx*chart.omega0/(chart.q*(chart.omega0*chart.omega0-xx*xx)))); else
                y[a]=(float)(-Math.PI/2-Math.atan(xx*chart.omega0/(chart.q*(chart.omega0*chart.omega0-xx*xx))));
                y[a]=(float)(y[a]*180f/Math.PI);
            }
        }

        /**
         * LP magnitude Adp·ω0²/√((ω0²−ω²)² + (ω0ω/Q)²): Adp at ω = 0 and Adp·Q at ω = ω0.
         */
        public void filtr_lp_a() {
            for (int a=0; a<chart.dlug; a++) {
                xx=(chart.fmin+a*dx);
                x[a]=xx;
                y[a]=(float)(chart.Adp*Math.abs(chart.omega0*chart.omega0/Math.sqrt(Math.pow((chart.omega0*chart.omega0-xx*xx),2)+Math.pow((chart.omega0*xx/chart.q),2))));
                if (y[a]>max) max=y[a];
            }
        }

        /**
         * LP phase in degrees, from 0° through −90° at fo toward −180°; above fo the atan term is
         * subtracted from −180°.
         */
        public void filtr_lp_fi() {
            for (int a=0; a<chart.dlug; a++) {
                xx=(chart.fmin+a*dx);
                x[a]=xx;
                if (xx<=chart.omega0) y[a]=(float)-(Math.atan((xx*chart.omega0)/(chart.q*(chart.omega0*chart.omega0-xx*xx)))); else
                y[a]=(float)(-Math.PI-(Math.atan((xx*chart.omega0)/(chart.q*(chart.omega0*chart.omega0-xx*xx)))));
                y[a]= (float) (y[a]*180f/Math.PI);
            }
        }

        /**
         * LP step response by residues of Adp·ω0²/(s(s² + (ω0/Q)s + ω0²)): the residue at s = 0 is
         * Adp, added to wyn.re, and at each pole p it is Adp·ω0²·e^(pt)/(p(2p + ω0/Q)), the
         * denominator being the derivative of the full denominator at p. y stores the modulus of
         * the sum.
         */
        public void filtr_lp_1() {
            // s1 and s2 must be recomputed from the current q and omega0 before the loop uses
            // them.
            pierwiastki();
            for (int a=0; a<chart.dlug; a++) {
                xx=(chart.tmin+a*tx)-chart.przes; // przesunięcie w lewo
                x[a]=xx+chart.przes;
                // Only a Q of exactly 0.5f takes the closed form for the double pole at −ω0, where
                // 2p + ω0/Q is zero and the residue formula cannot be used; pierwiastki sets only
                // s1 in that case.
                if (chart.q!=0.5f) {
// suma residuów w biegunach s1 i s2
                    Cplx tmp1 = new Cplx(); Cplx tmp2 = new Cplx(); Cplx wyk = new Cplx();
                    Cplx licznik = new Cplx(); Cplx mian1 = new Cplx();Cplx mian2 = new Cplx();Cplx wyn = new Cplx();
                    licznik.re=chart.Adp*chart.omega0*chart.omega0; licznik.im=0;
                    wyk= s1.razyCplx(xx); 
                    tmp1=wyk.expCplx(); 
                    tmp1=tmp1.razyCplx(licznik);
                    mian1.re=(chart.omega0/chart.q); 
                    mian1=mian1.plusCplx( s1.razyCplx(2f));
                    mian1=mian1.razyCplx(s1);
                    tmp1=tmp1.dzielCplx(mian1); 
                    wyk= s2.razyCplx(xx); 
                    tmp2=wyk.expCplx(); 
                    tmp2=tmp2.razyCplx(licznik);
                    mian2.re=(chart.omega0/chart.q); 
                    mian2=mian2.plusCplx( s2.razyCplx(2f));
                    mian2=mian2.razyCplx(s2);
                    tmp2=tmp2.dzielCplx(mian2); 
                    wyn=tmp1.plusCplx( tmp2); 
                    wyn.re=wyn.re +chart.Adp; 
                    y[a]=wyn.modulCplx();
                } else {
// podwójny biegun dla Q=0.5
                    y[a]=(float)( chart.Adp-chart.Adp*Math.exp(-chart.omega0*xx)-chart.Adp*chart.omega0*xx*Math.exp(-chart.omega0*xx));
                }
                // This is the same test as the jump in skok_1, tmin + a·tx below przes, so
                // response and step begin at the same sample; with tmin 0 and 256 samples that is
                // index 13.
                if (xx<0) y[a]=0;   // przed przesunięciem odpowiedź jest zerowa
                if (y[a]<min) min=y[a];
                if (y[a]>max) max=y[a];
            }
            System.out.println("min="+Float.toString(min));
            System.out.println("max="+Float.toString(max));
        }

        /**
         * LP impulse response: residues of Adp·ω0²·e^(st)/(s² + (ω0/Q)s + ω0²), each
         * Adp·ω0²·e^(pt)/(2p + ω0/Q); for the double pole the closed form is Adp·ω0²·t·e^(−ω0t).
         */
        public void filtr_lp_dir() {
            pierwiastki();
            for (int a=0; a<chart.dlug; a++) {
                xx=(chart.tmin+a*tx)-chart.przes; // przesunięcie w lewo
                x[a]=xx+chart.przes;
                if (chart.q!=0.5f) {
                    Cplx tmp1 = new Cplx(); Cplx tmp2 = new Cplx(); Cplx wyk = new Cplx();
                    Cplx licznik = new Cplx(); Cplx mian1 = new Cplx();Cplx mian2 = new Cplx();Cplx wyn = new Cplx();
                    licznik.re=chart.Adp*chart.omega0*chart.omega0; licznik.im=0;
                    wyk= s1.razyCplx(xx); tmp1=wyk.expCplx(); tmp1=tmp1.razyCplx(licznik);
                    mian1.re=chart.omega0/chart.q; mian1=mian1.plusCplx( s1.razyCplx(2f));
                    tmp1=tmp1.dzielCplx(mian1); 

                    wyk= s2.razyCplx(xx); tmp2=wyk.expCplx(); tmp2=tmp2.razyCplx(licznik);
                    mian2.re=chart.omega0/chart.q; mian2=mian2.plusCplx( s2.razyCplx(2f));
                    tmp2=tmp2.dzielCplx(mian2); wyn=tmp1.plusCplx( tmp2); 
                    y[a]=wyn.modulCplx();
                } else {
                    y[a]=(float)(chart.Adp*chart.omega0*chart.omega0*xx*Math.exp(-chart.omega0*xx));
                }
                if (xx<0) y[a]=0;   
                if (y[a]<min) min=y[a];
                if (y[a]>max) max=y[a];
            }
            System.out.println("min="+Float.toString(min));
            System.out.println("max="+Float.toString(max));
        }

        /**
         * BP step response: dividing the BP transfer function by s leaves numerator Asp·ω0/Q, so
         * each residue is that times e^(pt)/(2p + ω0/Q); for Q 0.5, ω0/Q equals 2ω0 and the closed
         * form is 2·Asp·ω0·t·e^(−ω0t).
         */
        public void filtr_bp_1() {
            pierwiastki();
            for (int a=0; a<chart.dlug; a++) {
                xx=(chart.tmin+a*tx)-chart.przes; // przesunięcie w lewo
                x[a]=xx+chart.przes;
                if (chart.q!=0.5f) {
                    Cplx tmp1 = new Cplx(); Cplx tmp2 = new Cplx(); Cplx wyk = new Cplx();
                    Cplx licznik = new Cplx(); Cplx mian1 = new Cplx();Cplx mian2 = new Cplx();Cplx wyn = new Cplx();
                    licznik.re=(chart.Asp*chart.omega0)/chart.q; licznik.im=0;
                    wyk= s1.razyCplx(xx); tmp1=wyk.expCplx(); tmp1=tmp1.razyCplx(licznik);
                    mian1.re=chart.omega0/chart.q; mian1=mian1.plusCplx(s1.razyCplx(2f));
                    tmp1=tmp1.dzielCplx(mian1); 

                    wyk=s2.razyCplx(xx); tmp2=wyk.expCplx(); tmp2=tmp2.razyCplx(licznik);
                    mian2.re=chart.omega0/chart.q; mian2=mian2.plusCplx( s2.razyCplx(2f));
                    tmp2=tmp2.dzielCplx(mian2); wyn=tmp1.plusCplx( tmp2); 
                    wyn.re=(wyn.re); y[a]=wyn.modulCplx();
                } else {
                    y[a]=(float)(2.0f*chart.Asp*chart.omega0*xx*Math.exp(-chart.omega0*xx));
                }
                if (xx<0) y[a]=0;   
                if (y[a]<min) min=y[a];
                if (y[a]>max) max=y[a];
            }
            System.out.println("min="+Float.toString(min));
            System.out.println("max="+Float.toString(max));
        }

        /**
         * BP impulse response: the numerator is multiplied by the pole, giving
         * Asp(ω0/Q)·p·e^(pt)/(2p + ω0/Q) per pole; the Q 0.5 closed form is the time derivative of
         * the step-response one.
         */
        public void filtr_bp_dir() {
            pierwiastki();
            for (int a=0; a<chart.dlug; a++) {
                xx=(chart.tmin+a*tx)-chart.przes; // przesunięcie w lewo
                x[a]=xx+chart.przes;
                if (chart.q!=0.5f) {
                    Cplx tmp1 = new Cplx(); Cplx tmp2 = new Cplx(); Cplx wyk = new Cplx();
                    Cplx licznik1 = new Cplx();Cplx licznik2 = new Cplx(); Cplx mian1 = new Cplx();Cplx mian2 = new Cplx();
                    Cplx wyn = new Cplx();
                    licznik1.re=chart.Asp*chart.omega0/chart.q; licznik2=licznik1;
                    licznik1=licznik1.razyCplx( s1); licznik2=licznik2.razyCplx( s2); 

                    wyk=s1.razyCplx(xx); tmp1=wyk.expCplx(); tmp1=tmp1.razyCplx(licznik1);
                    mian1.re=chart.omega0/chart.q; mian1=mian1.plusCplx( s1.razyCplx(2f));
                    tmp1=tmp1.dzielCplx(mian1); 

                    wyk=s2.razyCplx(xx); tmp2=wyk.expCplx(); tmp2=tmp2.razyCplx(licznik2);
                    mian2.re=chart.omega0/chart.q; mian2=mian2.plusCplx( s2.razyCplx(2f));
                    tmp2=tmp2.dzielCplx(mian2); wyn=tmp1.plusCplx( tmp2); 
                    wyn.re=wyn.re; y[a]=wyn.modulCplx();
                } else {
                    y[a]=(float)(2f*chart.Asp*chart.omega0*Math.exp(-(chart.omega0*xx))-(2f*chart.Asp*chart.omega0*chart.omega0*xx*Math.exp(-chart.omega0*xx)));
                }
                if (xx<0) y[a]=0;   
                if (y[a]<min) min=y[a];
                if (y[a]>max) max=y[a];
            }
            System.out.println("min="+Float.toString(min));
            System.out.println("max="+Float.toString(max));
        }

        /**
         * HP step response: residues of Agp·s·e^(st)/(s² + (ω0/Q)s + ω0²), each Agp·p·e^(pt)/(2p +
         * ω0/Q); the Q 0.5 closed form is Agp·e^(−ω0t)(1 − ω0t).
         */
        public void filtr_hp_1() {
            pierwiastki();
            for (int a=0; a<chart.dlug; a++) {
                xx=(chart.tmin+a*tx)-chart.przes; // przesunięcie w lewo
                x[a]=xx+chart.przes;
                if (chart.q!=0.5f) {
                    Cplx tmp1 = new Cplx(); Cplx tmp2 = new Cplx(); Cplx wyk = new Cplx();
                    Cplx licznik1 = new Cplx();Cplx licznik2 = new Cplx(); Cplx mian1 = new Cplx();Cplx mian2 = new Cplx();Cplx wyn = new Cplx();
                    licznik1.re=chart.Agp; licznik2= licznik1;
                    licznik1=licznik1.razyCplx( s1); licznik2=licznik2.razyCplx( s2); 

                    wyk= s1.razyCplx(xx); tmp1=wyk.expCplx(); tmp1=tmp1.razyCplx(licznik1);
                    mian1.re=chart.omega0/chart.q; mian1=mian1.plusCplx( s1.razyCplx(2f));
                    tmp1=tmp1.dzielCplx(mian1); 

                    wyk=s2.razyCplx(xx); tmp2=wyk.expCplx(); tmp2=tmp2.razyCplx(licznik2);
                    mian2.re=chart.omega0/chart.q; mian2=mian2.plusCplx( s2.razyCplx(2f));
                    tmp2=tmp2.dzielCplx(mian2); wyn=tmp1.plusCplx( tmp2); 
                    wyn.re=wyn.re; y[a]=wyn.modulCplx();
                } else {
                    y[a]=(float)(chart.Agp*Math.exp(-(chart.omega0*xx))-(chart.Agp*chart.omega0*xx*Math.exp(-chart.omega0*xx)));
                }
                if (xx<0) y[a]=0;   
                if (y[a]<min) min=y[a];
                if (y[a]>max) max=y[a];
            }
            System.out.println("min="+Float.toString(min));
            System.out.println("max="+Float.toString(max));
        }

        /**
         * HP impulse response: residues of Agp·s²·e^(st)/(s² + (ω0/Q)s + ω0²) at the two poles,
         * with numerator Agp·p²; the Q 0.5 closed form is Agp·e^(−ω0t)(ω0²t − 2ω0).
         */
        public void filtr_hp_dir() {
            pierwiastki();
            for (int a=0; a<chart.dlug; a++) {
                xx=(chart.tmin+a*tx)-chart.przes; // przesunięcie w lewo
                x[a]=xx+chart.przes;
                if (chart.q!=0.5f) {
                    Cplx tmp1 = new Cplx(); Cplx tmp2 = new Cplx(); Cplx wyk = new Cplx();
                    Cplx licznik1 = new Cplx();Cplx licznik2 = new Cplx(); Cplx mian1 = new Cplx();Cplx mian2 = new Cplx();
                    Cplx wyn = new Cplx();
                    licznik1.re=chart.Agp; licznik2=licznik1;
                    licznik1=licznik1.razyCplx( s1.razyCplx( s1)); licznik2=licznik2.razyCplx( s2.razyCplx( s2)); 

                    wyk= s1.razyCplx(xx); tmp1=wyk.expCplx(); tmp1=tmp1.razyCplx(licznik1);
                    mian1.re=chart.omega0/chart.q; mian1=mian1.plusCplx( s1.razyCplx(2f));
                    tmp1=tmp1.dzielCplx(mian1); 

                    wyk= s2.razyCplx(xx); tmp2=wyk.expCplx(); tmp2=tmp2.razyCplx(licznik2);
                    mian2.re=chart.omega0/chart.q; mian2=mian2.plusCplx( s2.razyCplx(2f));
                    tmp2=tmp2.dzielCplx(mian2); wyn=tmp1.plusCplx( tmp2); 
                    wyn.re=wyn.re; y[a]=wyn.modulCplx();
                } else {
                    y[a]=(float)(-2.0f*chart.Agp*chart.omega0*Math.exp(-chart.omega0*xx)+(chart.Agp*chart.omega0*chart.omega0*xx*Math.exp(-(chart.omega0*xx))));
                }
                if (xx<0) y[a]=0;   
                if (y[a]<min) min=y[a];
                if (y[a]>max) max=y[a];
            }
            System.out.println("min="+Float.toString(min));
            System.out.println("max="+Float.toString(max));
        }

        /**
         * Unit step on the unshifted time grid: 0 before przes, 1 from the first sample at or
         * after it. That sample's x is moved to one millionth of a step past the previous sample,
         * so the jump is drawn nearly vertical; czy marks that this was done, and the a > 0 test
         * keeps x[a−1] in range.
         */
        public void skok_1() {
            boolean czy;
            czy=false;
            for (int a=0; a<chart.dlug; a++) {
                xx=(chart.tmin+a*tx);
                x[a]=xx;
                if (xx<chart.przes) y[a]=0; else {
                    if ((czy==false)&&(a>0)) x[a]=(float)(x[a-1]+0.000001*(x[a]-x[a-1]));
                    y[a]=1;
                    czy=true;
                }
            }
            min=0;
            max=1;
        }

        /**
         * Spike of height 10 at index round(dlug/20), the division being integer, so 256 samples
         * give index 12, close to where the shifted responses begin. The spike's x is pulled next
         * to the previous sample, the following sample is set to 0 and a++ skips it, giving a
         * narrow pulse.
         */
        public void imp_dir() {
            for (int a=0; a<chart.dlug; a++) {
                xx=(chart.tmin+a*tx);
                x[a]=xx;
                if (a==Math.round(chart.dlug/20)) {
                    y[a]=10;
                    x[a]=(float)(x[a-1]+0.000001*(x[a]-x[a-1]));
                    y[a+1]=0;
                    x[a+1]=(float)(x[a-1]+0.000002*(x[a]-x[a-1])) ;
                    a++;
                }else y[a]=0;
            }
            min=0;
            max=10;
        }

        /**
         * Roots of s² + (ω0/Q)s + ω0²: for Q 0.5 a double root −ω0 in s1 only; for Q below 0.5 two
         * real roots ω0/(2Q)(−1 ± √(1−4Q²)); above 0.5 the pair −ω0/(2Q) ± j·ω0/(2Q)·√(4Q²−1).
         * Example fo 1000, Q 1: −500 ± 866.03j.
         */
        public void pierwiastki() {
// bieguny transmitancji s1 i s2
            if (chart.q==0.5f) {
                s1.re=-chart.omega0; s1.im=0;
            } else {
                if (chart.q<0.5f) {
                    s1.re=(float)(chart.omega0/(2*chart.q) *( Math.sqrt(1.0f - 4*chart.q*chart.q) -1.0f  )); s1.im=0;
                    s2.re=(float)(-chart.omega0/(2*chart.q) *( Math.sqrt(1.0f - 4*chart.q*chart.q) +1.0f  )); s2.im=0;
                } else {
                    s1.re=-chart.omega0/(2*chart.q); s1.im=(float)(chart.omega0/(2.0f*chart.q)*Math.sqrt(4.0f*chart.q*chart.q-1.0f));
                    s2.re=-chart.omega0/(2*chart.q); s2.im=-((float)(chart.omega0/(2.0f*chart.q)*Math.sqrt(4.0f*chart.q*chart.q-1.0f)));
                }
            }
        }

        public void actionPerformed(ActionEvent event) {
        }

        /**
         * Writes a float as fixed-point text where Float.toString would switch to exponent form
         * for small values such as 1.0E-4. The integer part comes from Float.toString of the
         * truncated int with its trailing 0 cut, so 12 gives 12., then eight fraction digits are
         * produced by repeatedly multiplying the fraction by 10 and keeping the integer digit,
         * truncating rather than rounding. Examples: 2.5 gives 2.50000000 and −0.25 gives
         * -0.25000000.
         */
        String float2str(float we) {
            String ss="", s_tmp,znak="";
            float tmp;
            if (we<0) {
                znak="-";
                we=Math.abs(we);
            }
            ss=Float.toString((int)we); ss=ss.substring(0,ss.length()-1);
            tmp=we; tmp=tmp-((int)tmp);
            for (int a=1; a<9; a++) {
                tmp=tmp-(int)tmp;
                tmp=tmp*10;
                s_tmp= Float.toString((int)tmp);
                s_tmp=s_tmp.substring(0,s_tmp.length()-2);
                ss=ss+s_tmp;
            }
            return znak+ss;
        }

        /**
         * This is reached because the constructor enables WINDOW_EVENT_MASK. Closing disposes only
         * this window; otw is cleared once neither window of the pair is open, so the next
         * rysujemy still disposes the other one.
         */
        protected void processWindowEvent(WindowEvent e) {
            //Zamyka okienko po kliknięciu w "krzyżyk"
            if (e.getID() == WindowEvent.WINDOW_CLOSING) {
                dispose();
                chart.otw=chart.okno.isDisplayable()||chart.okno2.isDisplayable();
            }
            super.processWindowEvent(e);
        }
    }

    void label4_MouseEntered(MouseEvent event) {
        statusik("");
        statusik("Charakterystyka amplitudowa");
    }

    void label5_MouseEntered(MouseEvent event) {
        statusik("");
        statusik("Charakterystyka fazowa");
    }

    void label6_MouseEntered(MouseEvent event) {
        statusik("");
        statusik("Odpowied\u017a na skok jednostkowy");
    }

    void label7_MouseEntered(MouseEvent event) {
        statusik("");
        statusik("Odpowied\u017a na impuls Diraca");
    }

    void oblicz_MouseEntered(MouseEvent event) {
        statusik("");
        statusik("Obliczenie waro\u015bci sprz\u0119towych filtru");
    }

    void tdp_MouseEntered(MouseEvent event) {
        statusik("");
        statusik("Charakterystyka amplitudowa filtru dolnoprzepustowego");
    }

    void tsp_MouseEntered(MouseEvent event) {
        statusik("");
        statusik("Charakterystyka amplitudowa filtru \u015brodkowoprzepustowego");
    }

    void tgp_MouseEntered(MouseEvent event) {
        statusik("");
        statusik("Charakterystyka amplitudowa filtru g\u00f3rnoprzepustowego");
    }

    void obRys_MouseEntered(MouseEvent event) {
        statusik("");
        statusik("Obliczenie waro\u015bci sprz\u0119towych filtru i narysowanie wykres\u00f3w");
    }

    void jdp_MouseEntered(MouseEvent event) {
        statusik("");
        statusik("Odpowied\u017a na skok jednostkowy filtru dolnoprzepustowego");
    }

    void jsp_MouseEntered(MouseEvent event) {
        statusik("");
        statusik("Odpowied\u017a na skok jednostkowy filtru \u015brodkowoprzepustowego");
    }

    void jgp_MouseEntered(MouseEvent event) {
        statusik("");
        statusik("Odpowied\u017a na skok jednostkowy filtru g\u00f3rnoprzepustowego");
    }

    void bdp_MouseEntered(MouseEvent event) {
        statusik("");
        statusik("Odpowied\u017a na impuls Diraca filtru dolnoprzepustowego");
    }

    void bsp_MouseEntered(MouseEvent event) {
        statusik("");
        statusik("Odpowied\u017a na impuls Diraca filtru \u015brodkowoprzepustowego");
    }

    void bgp_MouseEntered(MouseEvent event) {
        statusik("");
        statusik("Odpowied\u017a na impuls Diraca filtru g\u00f3rnoprzepustowego");
    }
    /**
     * Dispatches checkbox changes by source; as an inner class it reaches the applet's boxes
     * directly instead of through a stored reference.
     */
    class SymItem implements ItemListener {
        public void itemStateChanged(ItemEvent event) {
            Object object = event.getSource();
            if (object == tdp)
                tdp_ItemStateChanged(event);
            else if (object == tsp)
                tsp_ItemStateChanged(event);
            else if (object == tgp)
                tgp_ItemStateChanged(event);
            else if (object == jdp)
                jdp_ItemStateChanged(event);
            else if (object == jsp)
                jsp_ItemStateChanged(event);
            else if (object == jgp)
                jgp_ItemStateChanged(event);
            else if (object == bdp)
                bdp_ItemStateChanged(event);
            else if (object == bsp)
                bsp_ItemStateChanged(event);
            else if (object == bgp)
                bgp_ItemStateChanged(event);
        }
    }

    /**
     * Any change to an amplitude box, checking or unchecking, clears every step and impulse box,
     * so a following ob_rys press opens only the amplitude and phase pair.
     */
    void tdp_ItemStateChanged(ItemEvent event) {
        jdp.setState(false);
        jsp.setState(false);
        jgp.setState(false);
        bdp.setState(false);
        bsp.setState(false);
        bgp.setState(false);
    }

    void tsp_ItemStateChanged(ItemEvent event) {
        jdp.setState(false);
        jsp.setState(false);
        jgp.setState(false);
        bdp.setState(false);
        bsp.setState(false);
        bgp.setState(false);
    }

    void tgp_ItemStateChanged(ItemEvent event) {
        jdp.setState(false);
        jsp.setState(false);
        jgp.setState(false);
        bdp.setState(false);
        bsp.setState(false);
        bgp.setState(false);
    }

    /**
     * Any change to a step box clears the amplitude and impulse groups, so ob_rys then opens only
     * the step input and step response pair.
     */
    void jdp_ItemStateChanged(ItemEvent event) {
        tdp.setState(false);
        tsp.setState(false);
        tgp.setState(false);
        bdp.setState(false);
        bsp.setState(false);
        bgp.setState(false);
    }

    void jsp_ItemStateChanged(ItemEvent event) {
        tdp.setState(false);
        tsp.setState(false);
        tgp.setState(false);
        bdp.setState(false);
        bsp.setState(false);
        bgp.setState(false);
    }

    void jgp_ItemStateChanged(ItemEvent event) {
        tdp.setState(false);
        tsp.setState(false);
        tgp.setState(false);
        bdp.setState(false);
        bsp.setState(false);
        bgp.setState(false);
    }

    /**
     * Any change to an impulse box clears the amplitude and step groups, so ob_rys then opens only
     * the impulse input and impulse response pair.
     */
    void bdp_ItemStateChanged(ItemEvent event) {
        tdp.setState(false);
        tsp.setState(false);
        tgp.setState(false);
        jdp.setState(false);
        jsp.setState(false);
        jgp.setState(false);
    }

    void bsp_ItemStateChanged(ItemEvent event) {
        tdp.setState(false);
        tsp.setState(false);
        tgp.setState(false);
        jdp.setState(false);
        jsp.setState(false);
        jgp.setState(false);
    }

    void bgp_ItemStateChanged(ItemEvent event) {
        tdp.setState(false);
        tsp.setState(false);
        tgp.setState(false);
        jdp.setState(false);
        jsp.setState(false);
        jgp.setState(false);
    }

}

    /**
     * Mutable float complex number; each arithmetic method returns a new Cplx and leaves both
     * operands unchanged, with helpers for the exponential, a signed modulus and console printing.
     */
    class Cplx {
	    public float re,im;
	    public Cplx() {im = 0;re = 0;}
	    public Cplx(float r,float i) {re = r;im = i;}
	    public Cplx plusCplx(Cplx c2) {Cplx tmp = new Cplx();tmp.re = re+c2.re;tmp.im = im+c2.im; return tmp;}
	    public Cplx minusCplx(Cplx c2) {Cplx tmp = new Cplx();tmp.re = re-c2.re;tmp.im = im-c2.im;return tmp;}
	    /**
	     * Expands (a+bi)(c+di) to (ac−bd)+(ad+bc)i.
	     */
	    public Cplx razyCplx(Cplx c2) {Cplx tmp = new Cplx();tmp.re = re*c2.re-im*c2.im;tmp.im = re*c2.im+im*c2.re;return tmp; }	    
	    public Cplx razyCplx(float m) {Cplx tmp = new Cplx();tmp.re = re*m;tmp.im = im*m; return tmp;}
	    /**
	     * Multiplies by the conjugate of c2 over its squared modulus; a zero divisor gives float
	     * NaN or infinity, not an exception.
	     */
	    public Cplx dzielCplx(Cplx c2) {Cplx tmp = new Cplx(); float mian = c2.re*c2.re+c2.im*c2.im;  tmp.re = (re*c2.re+im*c2.im)/mian;  tmp.im = (im*c2.re - re*c2.im)/mian;  return tmp; }
	    public Cplx expCplx() {
	    	Cplx tmp = new Cplx();
	    	// Uses e^re(cos im + i sin im); the negative-im branch divides by cos²+sin², which is
	    	// one, so it matches this up to rounding.
	    	if (im > 0) {tmp.re = (float)(Math.exp(re)*Math.cos(im));tmp.im = (float)(Math.exp(re)*Math.sin(im));}
	    	else if (im == 0) {tmp.re = (float) Math.exp(re);tmp.im = 0;}
	    	else {tmp.re = (float)(Math.exp(re)*Math.cos(-im)/(Math.cos(-im)*Math.cos(-im)+Math.sin(-im)*Math.sin(-im)));tmp.im = -(float)(Math.exp(re)*Math.sin(-im)/(Math.cos(-im)*Math.cos(-im)+Math.sin(-im)*Math.sin(-im)));}
	    	return tmp;
	    }
	    // modulus carrying the sign of the real part
	    public float modulCplx() {if (re >= 0) return (float)(Math.sqrt(re*re+im*im));else return (float)(-Math.sqrt(re*re+im*im));}
	    public void piszCplx(String text)
	    {
	    	// A negative im already prints its minus sign, so no plus is added: re 1, im −2 prints
	    	// "1.0-2.0i".
	    	if (im >= 0)
	    	   System.out.print(text+" "+re+"+"+im+"i\n");
	    	else
	    	   System.out.print(text+" "+re+""+im+"i\n");
	    }
	}

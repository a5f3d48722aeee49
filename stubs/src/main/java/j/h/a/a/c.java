// Stand-in for the Chinaums UnifyPay request (shrunk j.h.a.a.c): a = pay data, b = pay channel.
package j.h.a.a;

public class c {
    public String a;
    public String b;
}

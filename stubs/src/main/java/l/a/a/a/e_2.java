// Stand-in for the Agora FPA SDK's service observer (shrunk name l.a.a.a.e_2); the service never calls it.
package l.a.a.a;

public interface e_2 {
}

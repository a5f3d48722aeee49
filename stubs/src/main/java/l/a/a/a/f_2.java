// Stand-in for the Agora FPA SDK's log level (shrunk name l.a.a.a.f_2): a() is the level's number.
package l.a.a.a;

public enum f_2 {
    DEBUG(0), INFO(1), WARN(2), ERROR(3), NONE(4);

    private final int level;

    f_2(int level) {
        this.level = level;
    }

    public int a() {
        return level;
    }
}

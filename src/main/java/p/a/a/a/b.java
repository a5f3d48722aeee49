package p.a.a.a;

import android.util.SparseArray;
import android.util.SparseBooleanArray;

public class b {

	public int e; // 上一个选中位置
	public int d; // 当前选中位置
	public int c; // 总数
	public a i; // 监听器
	public boolean h; // 为true时所有位置都回调进度
	public SparseBooleanArray a = new SparseBooleanArray(); // 已回调a的位置
	public int g; // 滚动状态
	public float f; // 上次的 position + positionOffset
	public SparseArray<Float> b = new SparseArray<Float>(); // 各位置最近一次的进度

	public interface a {
		void a(int index, int totalCount);

		void b(int index, int totalCount, float offset, boolean leftToRight);

		void c(int index, int totalCount);

		void d(int index, int totalCount, float offset, boolean leftToRight);
	}

	public int e() {
		return d;
	}

	public int f() {
		return g;
	}

	public int g() {
		return c;
	}

	public void h(int scrollState) {
		this.g = scrollState;
	}

	public void i(int position, float positionOffset, int positionOffsetPixels) {
		float offset = position + positionOffset;//暫時忽略positionOffsetPixels 的作用
		// Compared with the previous f, which is only updated at the end of this call.
		boolean leftToRight = f <= offset;
		if (g != 0) {
			if (offset == f) {
				return;
			}

			int nextPosition = position + 1;
			boolean normalDispatch = true;
			// A zero offset while moving forward means the page has landed exactly, so the
			// neighbour is position - 1 and the roles swap.
			if (positionOffset == 0 && leftToRight) {
				nextPosition = position - 1;
				normalDispatch = false;
			}

			// 剩余部分强制取消
			for (int i = 0; i < c; i++) {
				// Positions already stored at 1.0 are skipped, so they are not called back again
				// on every scroll frame.
				if (i != position && i != nextPosition && b.get(i, 0f) != 1.0f) {
					c(i, 1.0f, leftToRight, true);
				}
			}

			if (normalDispatch) {
				if (leftToRight) {
					c(position, positionOffset, true, false);
					b(nextPosition, positionOffset, true, false);
				} else {
					c(nextPosition, 1.0f - positionOffset, false, false);
					b(position, 1.0f - positionOffset, false, false);
				}
			} else {
				c(nextPosition, 1.0f - positionOffset, true, false);
				b(position, 1.0f - positionOffset, true, false);
			}
		} else {
			// SCROLL_STATE_IDLE下，未选中的都取消，选中的选中
			for (int i = 0; i < c; i++) {
				if (i == d) {
					continue;
				}
				if (!a.get(i)) {
					a(i);
				}

				if (b.get(i, 0f) != 1.0f) {
					c(i, 1.0f, false, true);
				}
			}
			// The selected position is forced to full progress, which stores 0 in b.
			b(d, 1.0f, false, true);
			d(d);
		}

		f = offset;
	}

	public void j(int position) {
		// The previous position must be saved before overwriting, because c() still lets e
		// through.
		e = d;
		d = position;

		d(d);

		for (int i = 0; i < c; i++) {
			// Positions already marked in a are not called back again.
			if (i == d || a.get(i)) {
				continue;
			}
			a(i);
		}
	}

	public final void a(int index) {
		if (i != null) {
			i.a(index, c);
		}
		a.put(index, true);
	}

	public final void b(int index, float offsetPercent, boolean leftToRight, boolean force) {
		// 仅在h为true、当前选中位置、拖动中或强制时回调
		if (!h && index != d && g != 1 && !force) {
			return;
		}

		if (i != null) {
			i.b(index, c, offsetPercent, leftToRight);
		}
		// b stores 1 - offsetPercent while c stores offsetPercent, so 1.0 in b means fully done by
		// c.
		b.put(index, 1.0f - offsetPercent);
	}

	public final void c(int index, float offsetPercent, boolean leftToRight, boolean force) {
		// 非强制时，只回调上一个选中位置、未完成的相邻位置或拖动中的进度
		if (!h && index != e && g != 1) {
			// && binds tighter than ||, so this returns for non-adjacent or finished positions
			// unless force is set.
			if ((index != d - 1 && index != d + 1 || b.get(index, 0f) == 1.0f) && !force) {
				return;
			}
		}

		if (i != null) {
			i.d(index, c, offsetPercent, leftToRight);
		}
		b.put(index, offsetPercent);
	}

	public final void d(int index) {
		if (i != null) {
			i.c(index, c);
		}
		a.put(index, false);
	}


	public void k(a listener) {
		this.i = listener;
	}

	public void l(boolean h) {
		this.h = h;
	}

	public void m(int totalCount) {
		// d and e are kept; only the per-position state is cleared, so stale entries from the old
		// count are dropped.
		this.c = totalCount;
		a.clear();
		b.clear();
	}
}

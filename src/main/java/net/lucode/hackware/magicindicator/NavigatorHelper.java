package net.lucode.hackware.magicindicator;

import android.util.SparseArray;
import android.util.SparseBooleanArray;

public class NavigatorHelper {

	public int lastIndex; // 上一个选中位置
	public int currentIndex; // 当前选中位置
	public int totalCount; // 总数
	public OnNavigatorScrollListener scrollListener; // 监听器
	public boolean skimOver; // 为true时所有位置都回调进度
	public SparseBooleanArray deselectedItems = new SparseBooleanArray(); // 已回调onDeselected的位置
	public int scrollState; // 滚动状态
	public float lastPositionOffsetSum; // 上次的 position + positionOffset
	public SparseArray<Float> leavedPercents = new SparseArray<Float>(); // 各位置最近一次的进度

	public interface OnNavigatorScrollListener {
		void onDeselected(int index, int totalCount);

		void onEnter(int index, int totalCount, float offset, boolean leftToRight);

		void onSelected(int index, int totalCount);

		void onLeave(int index, int totalCount, float offset, boolean leftToRight);
	}

	public int getCurrentIndex() {
		return currentIndex;
	}

	public int getScrollState() {
		return scrollState;
	}

	public int getTotalCount() {
		return totalCount;
	}

	public void onPageScrollStateChanged(int scrollState) {
		this.scrollState = scrollState;
	}

	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		float offset = position + positionOffset;//暫時忽略positionOffsetPixels 的作用
		// Compared with the previous lastPositionOffsetSum, which is only updated at the end of this call.
		boolean leftToRight = lastPositionOffsetSum <= offset;
		if (scrollState != 0) {
			if (offset == lastPositionOffsetSum) {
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
			for (int i = 0; i < totalCount; i++) {
				// Positions already stored at 1.0 are skipped, so they are not called back again
				// on every scroll frame.
				if (i != position && i != nextPosition && leavedPercents.get(i, 0f) != 1.0f) {
					dispatchOnLeave(i, 1.0f, leftToRight, true);
				}
			}

			if (normalDispatch) {
				if (leftToRight) {
					dispatchOnLeave(position, positionOffset, true, false);
					dispatchOnEnter(nextPosition, positionOffset, true, false);
				} else {
					dispatchOnLeave(nextPosition, 1.0f - positionOffset, false, false);
					dispatchOnEnter(position, 1.0f - positionOffset, false, false);
				}
			} else {
				dispatchOnLeave(nextPosition, 1.0f - positionOffset, true, false);
				dispatchOnEnter(position, 1.0f - positionOffset, true, false);
			}
		} else {
			// SCROLL_STATE_IDLE下，未选中的都取消，选中的选中
			for (int i = 0; i < totalCount; i++) {
				if (i == currentIndex) {
					continue;
				}
				if (!deselectedItems.get(i)) {
					dispatchOnDeselected(i);
				}

				if (leavedPercents.get(i, 0f) != 1.0f) {
					dispatchOnLeave(i, 1.0f, false, true);
				}
			}
			// The selected position is forced to full progress, which stores 0 in leavedPercents.
			dispatchOnEnter(currentIndex, 1.0f, false, true);
			dispatchOnSelected(currentIndex);
		}

		lastPositionOffsetSum = offset;
	}

	public void onPageSelected(int position) {
		// The previous position must be saved before overwriting, because dispatchOnLeave still
		// lets lastIndex through.
		lastIndex = currentIndex;
		currentIndex = position;

		dispatchOnSelected(currentIndex);

		for (int i = 0; i < totalCount; i++) {
			// Positions already marked in deselectedItems are not called back again.
			if (i == currentIndex || deselectedItems.get(i)) {
				continue;
			}
			dispatchOnDeselected(i);
		}
	}

	public final void dispatchOnDeselected(int index) {
		if (scrollListener != null) {
			scrollListener.onDeselected(index, totalCount);
		}
		deselectedItems.put(index, true);
	}

	public final void dispatchOnEnter(int index, float offsetPercent, boolean leftToRight, boolean force) {
		// 仅在skimOver为true、当前选中位置、拖动中或强制时回调
		if (!skimOver && index != currentIndex && scrollState != 1 && !force) {
			return;
		}

		if (scrollListener != null) {
			scrollListener.onEnter(index, totalCount, offsetPercent, leftToRight);
		}
		// dispatchOnEnter stores 1 - offsetPercent while dispatchOnLeave stores offsetPercent, so
		// 1.0 in leavedPercents means fully left.
		leavedPercents.put(index, 1.0f - offsetPercent);
	}

	public final void dispatchOnLeave(int index, float offsetPercent, boolean leftToRight, boolean force) {
		// 非强制时，只回调上一个选中位置、未完成的相邻位置或拖动中的进度
		if (!skimOver && index != lastIndex && scrollState != 1) {
			// && binds tighter than ||, so this returns for non-adjacent or finished positions
			// unless force is set.
			if ((index != currentIndex - 1 && index != currentIndex + 1 || leavedPercents.get(index, 0f) == 1.0f) && !force) {
				return;
			}
		}

		if (scrollListener != null) {
			scrollListener.onLeave(index, totalCount, offsetPercent, leftToRight);
		}
		leavedPercents.put(index, offsetPercent);
	}

	public final void dispatchOnSelected(int index) {
		if (scrollListener != null) {
			scrollListener.onSelected(index, totalCount);
		}
		deselectedItems.put(index, false);
	}


	public void setNavigatorScrollListener(OnNavigatorScrollListener listener) {
		this.scrollListener = listener;
	}

	public void setSkimOver(boolean skimOver) {
		this.skimOver = skimOver;
	}

	public void setTotalCount(int totalCount) {
		// currentIndex and lastIndex are kept; only the per-position state is cleared, so stale
		// entries from the old count are dropped.
		this.totalCount = totalCount;
		deselectedItems.clear();
		leavedPercents.clear();
	}
}

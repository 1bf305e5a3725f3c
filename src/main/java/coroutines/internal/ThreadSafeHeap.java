package coroutines.internal;

import app.coroutines.HeapNode;
import app.coroutines.HeapOwner;
import V4.Intrinsics;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

/**
 * Binary min-heap of HeapNode in an array, ordered by compareTo with the smallest node at index 0.
 * Each node records its owning heap and its current index, so removal by node needs no search. The
 * size lives in the volatile _size and is read and written only through sizeUpdater. peek and
 * remove lock on this, while add, removeAt, siftUp and swap take no lock of their own; remove
 * calls removeAt inside the lock.
 */
public class ThreadSafeHeap {
    public static final AtomicIntegerFieldUpdater sizeUpdater = AtomicIntegerFieldUpdater.newUpdater(ThreadSafeHeap.class, "_size");
    private volatile int _size = 0;
    /**
     * Allocated at 4 slots on the first add and doubled when full; slots at index size and above
     * hold null.
     */
    public HeapNode[] heap;


    public final void add(HeapNode node) {
        // The node is tied to this heap first, so remove can later tell that it is still in a
        // heap.
        node.setHeap((HeapOwner) this);
        HeapNode[] heapNodeArr = this.heap;
        if (heapNodeArr == null) {
            heapNodeArr = new HeapNode[4];
            this.heap = heapNodeArr;
        } else if (sizeUpdater.get(this) >= heapNodeArr.length) {
            Object copyOf = Arrays.copyOf(heapNodeArr, sizeUpdater.get(this) * 2);
            Intrinsics.checkNotNullExpressionValue("copyOf(this, newSize)", copyOf);
            heapNodeArr = (HeapNode[]) copyOf;
            this.heap = heapNodeArr;
        }
        int i = sizeUpdater.get(this);
        sizeUpdater.set(this, i + 1);
        // The new node goes into the first free slot, gets that index, and is then sifted up
        // toward the root.
        heapNodeArr[i] = node;
        node.index = i;
        siftUp(i);
    }

    public final HeapNode peek() {
        HeapNode node;
        synchronized (this) {
            HeapNode[] heapNodeArr = this.heap;
            // The root is the minimum. Once every node has been removed, slot 0 has been cleared,
            // so peek returns null.
            node = heapNodeArr != null ? heapNodeArr[0] : null;
        }
        return node;
    }

    public final void remove(HeapNode node) {
        synchronized (this) {
            // removeAt sets a removed node's heap to null, so removing the same node again does
            // nothing.
            if (node.getHeap() != null) {
                removeAt(node.index);
            }
        }
    }

    public final HeapNode removeAt(int i) {
        HeapNode[] heapNodeArr = this.heap;
        Intrinsics.checkNotNull(heapNodeArr);
        AtomicIntegerFieldUpdater atomicIntegerFieldUpdater = sizeUpdater;
        // Decrementing first makes the new size equal to the index of the last node, which is
        // swapped into the vacated slot i.
        atomicIntegerFieldUpdater.set(this, atomicIntegerFieldUpdater.get(this) - 1);
        sift:
        if (i < atomicIntegerFieldUpdater.get(this)) {
            swap(i, atomicIntegerFieldUpdater.get(this));
            // Parent index: for example, i=5 gives (5-1)/2 = 2.
            int i2 = (i - 1) / 2;
            if (i > 0) {
                HeapNode node = heapNodeArr[i];
                Intrinsics.checkNotNull(node);
                HeapNode node2 = heapNodeArr[i2];
                Intrinsics.checkNotNull(node2);
                // If the node moved in is smaller than its parent, it can only move up, so the
                // downward pass is skipped.
                if (node.compareTo(node2) < 0) {
                    swap(i, i2);
                    siftUp(i2);
                    break sift;
                }
            }
            while (true) {
                // The children of i are 2i+1 and 2i+2; for example, i=1 has children at 3 and 4.
                int i3 = (i * 2) + 1;
                if (i3 >= atomicIntegerFieldUpdater.get(this)) {
                    break;
                }
                HeapNode[] heapNodeArr2 = this.heap;
                Intrinsics.checkNotNull(heapNodeArr2);
                int i4 = i3 + 1;
                if (i4 < atomicIntegerFieldUpdater.get(this)) {
                    HeapNode node3 = heapNodeArr2[i4];
                    Intrinsics.checkNotNull(node3);
                    HeapNode node4 = heapNodeArr2[i3];
                    Intrinsics.checkNotNull(node4);
                    // The smaller child is chosen so that the node swapped up keeps the heap order
                    // against its sibling.
                    if (node3.compareTo(node4) < 0) {
                        i3 = i4;
                    }
                }
                HeapNode node5 = heapNodeArr2[i];
                Intrinsics.checkNotNull(node5);
                HeapNode node6 = heapNodeArr2[i3];
                Intrinsics.checkNotNull(node6);
                // The downward pass stops as soon as the node is no larger than its smaller child.
                if (node5.compareTo(node6) <= 0) {
                    break;
                }
                swap(i, i3);
                i = i3;
            }
        }
        // After the swap, the removed node sits at the old last index, which is now the size. It
        // is detached with a null heap, index -1 and a cleared slot.
        HeapNode node7 = heapNodeArr[atomicIntegerFieldUpdater.get(this)];
        Intrinsics.checkNotNull(node7);
        node7.setHeap(null);
        node7.index = -1;
        heapNodeArr[atomicIntegerFieldUpdater.get(this)] = null;
        return node7;
    }

    public final void siftUp(int i) {
        while (i > 0) {
            HeapNode[] heapNodeArr = this.heap;
            Intrinsics.checkNotNull(heapNodeArr);
            int i2 = (i - 1) / 2;
            HeapNode node = heapNodeArr[i2];
            Intrinsics.checkNotNull(node);
            HeapNode node2 = heapNodeArr[i];
            Intrinsics.checkNotNull(node2);
            // Stops once the parent is no larger than the child; equal nodes are never swapped.
            if (node.compareTo(node2) <= 0) {
                return;
            }
            swap(i, i2);
            i = i2;
        }
    }

    public final void swap(int i, int i2) {
        HeapNode[] heapNodeArr = this.heap;
        Intrinsics.checkNotNull(heapNodeArr);
        HeapNode node = heapNodeArr[i2];
        Intrinsics.checkNotNull(node);
        HeapNode node2 = heapNodeArr[i];
        Intrinsics.checkNotNull(node2);
        heapNodeArr[i] = node;
        heapNodeArr[i2] = node2;
        // Both nodes get their new positions, so each node's index always matches its slot.
        node.index = i;
        node2.index = i2;
    }
}

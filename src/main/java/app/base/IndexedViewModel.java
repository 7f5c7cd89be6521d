/*
 * BaseViewModel with one settable int index, 0 until setIndex is called.
 */
package app.base;

public abstract class IndexedViewModel extends BaseViewModel {
    public int index;

    public final int getIndex() {
        return this.index;
    }

    public final void setIndex(int index) {
        this.index = index;
    }
}

/* Stand-in for the IDE framework's oracle.javatools.ui.list.SimpleListModel (not the real class): a list model backed by a live java.util.List. */
package oracle.javatools.ui.list;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractListModel;

public class SimpleListModel<T> extends AbstractListModel<T> {
    private final List<T> items = new ArrayList<>();

    /** Changes made through this list change the model and are reported to its ListDataListeners. */
    private final List<T> live = new AbstractList<T>() {
        @Override
        public T get(int index) {
            return items.get(index);
        }

        @Override
        public int size() {
            return items.size();
        }

        @Override
        public T set(int index, T element) {
            T old = items.set(index, element);
            fireContentsChanged(SimpleListModel.this, index, index);
            return old;
        }

        @Override
        public void add(int index, T element) {
            items.add(index, element);
            modCount++;
            fireIntervalAdded(SimpleListModel.this, index, index);
        }

        @Override
        public T remove(int index) {
            T old = items.remove(index);
            modCount++;
            fireIntervalRemoved(SimpleListModel.this, index, index);
            return old;
        }
    };

    public List<T> asList() {
        return live;
    }

    @Override
    public int getSize() {
        return items.size();
    }

    @Override
    public T getElementAt(int index) {
        return items.get(index);
    }
}

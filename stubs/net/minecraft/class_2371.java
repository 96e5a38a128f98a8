// Stand-in of Minecraft 1.16.5's DefaultedList.
package net.minecraft;

import java.util.AbstractList;
import java.util.Arrays;
import java.util.List;

public class class_2371<E> extends AbstractList<E> {
    private final List<E> delegate;
    private final E initialElement;

    private class_2371(List<E> delegate, E initialElement) {
        this.delegate = delegate;
        this.initialElement = initialElement;
    }

    @SuppressWarnings("unchecked")
    public static <E> class_2371<E> method_10213(int size, E defaultValue) {
        E[] elements = (E[]) new Object[size];
        Arrays.fill(elements, defaultValue);
        return new class_2371<>(Arrays.asList(elements), defaultValue);
    }

    @Override
    public E get(int index) {
        return delegate.get(index);
    }

    @Override
    public E set(int index, E element) {
        // Takes null, unlike the game's list, which rejects a null element here and as the fill
        // value.
        return delegate.set(index, element);
    }

    @Override
    public int size() {
        return delegate.size();
    }

    @Override
    public void clear() {
        for (int i = 0; i < size(); i++) {
            set(i, initialElement);
        }
    }
}

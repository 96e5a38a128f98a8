// Stand-in of LibGui's WGridPanel: its widgets in the order they were added (no layout is drawn here).
package io.github.cottonmc.cotton.gui.widget;

import io.github.cottonmc.cotton.gui.SyncedGuiDescription;
import java.util.ArrayList;
import java.util.List;

public class WGridPanel extends WWidget {
    private final List<WWidget> children = new ArrayList<>();

    /**
     * x and y are ignored here; LibGui places each widget at that cell of its grid.
     */
    public void add(WWidget widget, int x, int y) {
        children.add(widget);
    }

    @Override
    public void validate(SyncedGuiDescription description) {
        for (WWidget child : children) {
            child.validate(description);
        }
    }
}

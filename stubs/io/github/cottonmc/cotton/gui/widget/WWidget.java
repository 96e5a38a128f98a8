// Stand-in of LibGui's WWidget: a widget of a GUI description.
package io.github.cottonmc.cotton.gui.widget;

import io.github.cottonmc.cotton.gui.SyncedGuiDescription;

public class WWidget {
    /** Joins the widget to its description; only slots need that. */
    public void validate(SyncedGuiDescription description) {
    }
}

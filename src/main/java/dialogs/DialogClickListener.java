/*
 * Any button dismisses the dialog. The constructor stores neither argument, so every instance
 * behaves the same.
 */
package dialogs;

import android.content.DialogInterface;

/**
 * Closes the imprint dialog. Index 3 serves MainActivity, 4 serves Result.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public DialogClickListener(int index, Object owner) {
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}

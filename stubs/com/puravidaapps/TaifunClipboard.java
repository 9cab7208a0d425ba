// Stand-in for the TaifunClipboard extension (not served by any registry): Copy puts text on
// Android's clipboard and, unless SuppressToast is set, says so in a toast.
package com.puravidaapps;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.Toast;

import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.ComponentContainer;

public class TaifunClipboard extends AndroidNonvisibleComponent {
    private boolean suppressToast;

    public TaifunClipboard(ComponentContainer container) {
        super(container);
    }

    public void SuppressToast(boolean suppressToast) {
        this.suppressToast = suppressToast;
    }

    public void Copy(String text) {
        ClipboardManager clipboard = (ClipboardManager) form.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
        if (!suppressToast) {
            Toast.makeText(form, "Text copied to clipboard", Toast.LENGTH_SHORT).show();
        }
    }
}

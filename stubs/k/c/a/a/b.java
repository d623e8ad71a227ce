// Stands in for the permission check of a runtime-permission helper library that is not served.
package k.c.a.a;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;

public class b {
    // Checks each permission, then calls the granted branch, or the denied branch with the denied
    // ones. No rationale or settings dialog is shown.
    public static void a(Context context, String[] permissions, String rationale, a options, k.c.a.a.a handler) {
        ArrayList<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) denied.add(permission);
        }
        if (denied.isEmpty()) handler.a();
        else handler.a(context, denied);
    }

    // options: rationale dialog title (c) and settings dialog title (d)
    public static class a {
        public String c;
        public String d;
    }
}

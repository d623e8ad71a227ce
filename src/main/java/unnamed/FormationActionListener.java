/*
 * Click listener for the formation screen whose shared instances pick one of four actions by
 * actionId. Action 0 hands the storage permissions, a prompt and a FormationFileLoader to a
 * helper. Action 1 exports the shared formations, action 2 dismisses the formation popup, and
 * action 3 asks to confirm loading the selected formation. Export collects each shared formation,
 * with the details and backups that carry its unique ID, and serialises the three lists with Gson.
 * It encrypts the joined text with Blowfish in CBC mode and Base64-encodes it behind a fixed
 * prefix. It then writes a text file to the public Downloads folder and offers it through a share
 * intent that uses a FileProvider URI.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.util.Base64;
import android.view.View;
import android.widget.Toast;

import com.elletix.autochessplus.Model.Formation;
import com.elletix.autochessplus.Model.FormationBackup;
import com.elletix.autochessplus.Model.FormationDetail;

import app.formation.AppData;
import app.popup.FormationFileLoader;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class FormationActionListener implements View.OnClickListener {
    public static final FormationActionListener REQUEST_PERMISSION = new FormationActionListener(0);
    public static final FormationActionListener SHARE = new FormationActionListener(1);
    public static final FormationActionListener DISMISS = new FormationActionListener(2);
    public static final FormationActionListener CONFIRM_LOAD = new FormationActionListener(3);

    public FormationActionListener(int i) {
        this.actionId = i;
    }

    public final int actionId;

    @Override
    public final void onClick(View view) {
        try {
            // Branch order: 0 falls through to the permission code at the bottom, 1 exports, 2
            // dismisses, 3 confirms, and any other id reaches throw null.
            if (actionId != 0) {
                if (actionId != 1) {
                    if (actionId != 2) {
                        if (actionId != 3) {
                            throw null;
                        }
                        // The dialog only asks; the load itself runs in SaveDialogListener.CONFIRM
                        // when yes is pressed, and CANCEL does nothing.
                        AlertDialog.Builder builder = new AlertDialog.Builder(AppData.Companion.getMainActivityContext());
                        builder.setTitle("Confirmation");
                        builder.setMessage("Confirm to load "
                                + AppData.Companion.getFormations().get(AppData.Companion.getSelectedFormationIndex()).getName()
                                + " formation!");
                        builder.setPositiveButton(android.R.string.yes, SaveDialogListener.CONFIRM);
                        builder.setNegativeButton(android.R.string.no, SaveDialogListener.CANCEL);
                        builder.show();
                        return;
                    }
                    AppData.Companion.getFormationPopup().dismiss();
                    return;
                }
                // The shared lists are cleared first so that a repeated export does not carry
                // items from an earlier one.
                AppData.Companion.getSharedFormations().clear();
                AppData.Companion.getSharedDetails().clear();
                AppData.Companion.getSharedBackups().clear();
                for (Formation formation : AppData.Companion.getFormations()) {
                    if (formation.isShared()) {
                        AppData.Companion.getSharedFormations().add(formation);
                        // Every detail and backup with a matching unique ID is added, so one
                        // formation can contribute several of each, or none.
                        for (FormationDetail detail : AppData.Companion.getFormationDetails()) {
                            if (Intrinsics.areEqual(detail.getUniqueID(), formation.getUniqueID())) {
                                AppData.Companion.getSharedDetails().add(detail);
                            }
                        }
                        for (FormationBackup backup : AppData.Companion.getFormationBackups()) {
                            if (Intrinsics.areEqual(backup.getUniqueID(), formation.getUniqueID())) {
                                AppData.Companion.getSharedBackups().add(backup);
                            }
                        }
                    }
                }
                // When no formation is shared, nothing is written and a toast says so instead.
                if (AppData.Companion.getSharedFormations().size() != 0) {
                    GsonBuilder gsonBuilder = new GsonBuilder();
                    // Date fields are written in this pattern, so whoever reads the file must
                    // parse the same one.
                    gsonBuilder.setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
                    Gson gson = gsonBuilder.create();
                    String formationsJson = gson.toJson(AppData.Companion.getSharedFormations());
                    String detailsJson = gson.toJson(AppData.Companion.getSharedDetails());
                    String backupsJson = gson.toJson(AppData.Companion.getSharedBackups());
                    // the three JSON parts are joined by a fixed separator
                    String content = formationsJson + " halo, saya budi " + detailsJson + " halo, saya budi " + backupsJson;
                    // The file name is acp, then the date and time formatted with this pattern
                    // (two spaces between day and hour), then .txt.
                    SimpleDateFormat format = new SimpleDateFormat("yyyy MM dd  HH mm ss");
                    Calendar now = Calendar.getInstance();
                    String fileName = "acp " + format.format(now.getTime()) + ".txt";
                    byte[] keyBytes = "BLOWFISH_KEY_PLACEHOLDER".getBytes(Charsets.UTF_8);
                    SecretKeySpec keySpec = new SecretKeySpec(keyBytes, "Blowfish");
                    // CBC mode with PKCS5 padding needs an IV of Blowfish's 8-byte block size, and
                    // the 8-character ASCII string below gives exactly 8 bytes.
                    Cipher cipher = Cipher.getInstance("Blowfish/CBC/PKCS5Padding");
                    byte[] ivBytes = "abcdefgh".getBytes(Charsets.UTF_8);
                    cipher.init(Cipher.ENCRYPT_MODE, keySpec, new IvParameterSpec(ivBytes));
                    byte[] contentBytes = content.getBytes(Charsets.UTF_8);
                    // Base64.DEFAULT inserts line breaks into long output, so the stored text can
                    // span several lines.
                    String encoded = Base64.encodeToString(cipher.doFinal(contentBytes), Base64.DEFAULT);
                    File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                            fileName);
                    // The fixed prefix comes before the Base64 text, so a reader must strip it
                    // before decoding.
                    byte[] fileBytes = ("hai, saya budi " + encoded).getBytes(Charsets.UTF_8);
                    FileOutputStream stream = new FileOutputStream(file);
                    // CloseableKt.closeFinally closes the stream on both paths; on failure it
                    // receives the error, a failure while closing is added to it as suppressed,
                    // and the write error is then rethrown.
                    try {
                        stream.write(fileBytes);
                    } catch (Throwable e) {
                        CloseableKt.closeFinally(stream, e);
                        throw e;
                    }
                    CloseableKt.closeFinally(stream, null);
                    // The path is built again from the Downloads directory and the file name, so
                    // it points at the file just written.
                    File sharedFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                            .toString() + "/" + fileName);
                    // The authority is the package name plus .fileprovider, which has to match a
                    // FileProvider declared for the app or getUriForFile fails.
                    Uri uri = FileProvider.getUriForFile(AppData.Companion.getMainActivityContext(),
                            AppData.Companion.getMainActivityContext().getApplicationContext().getPackageName() + ".fileprovider", sharedFile);
                    Intent intent = new Intent("android.intent.action.SEND");
                    // The read grant lets the receiving app open the content URI.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setType("text/*");
                    intent.putExtra("android.intent.extra.STREAM", uri);
                    AppData.Companion.getMainActivityContext().startActivity(intent);
                } else {
                    Toast.makeText(AppData.Companion.getMainActivityContext(), "No Formation to share", Toast.LENGTH_LONG).show();
                }
                return;
            }
            // The two storage permissions, a prompt text, an options object and a
            // FormationFileLoader are handed to the helper call below.
            String[] permissions = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
            k.c.a.a.b.a options = new k.c.a.a.b.a();
            options.c = "Info";
            options.d = "Warning";
            k.c.a.a.b.a(AppData.Companion.getMainActivityContext(), permissions,
                    "To use from file feature, we need permission to access storage...", options,
                    new FormationFileLoader());
        } catch (Throwable thrown) {
            // Checked exceptions from the cipher and file code leave unchanged and undeclared
            // through rethrow.
            throw rethrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

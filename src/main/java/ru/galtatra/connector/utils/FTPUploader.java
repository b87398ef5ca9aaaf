/*
 * Uploads one local file to an FTP server on a background thread and shows the outcome as a toast.
 * doInBackground connects, checks the server's greeting reply, logs in, switches to binary passive
 * mode and stores the file under its own name in the server's current directory. It returns true
 * once the store succeeds and logout completes without throwing. onPostExecute then gets that
 * Boolean on the UI thread.
 */
package ru.galtatra.connector.utils;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import org.apache.commons.net.ftp.FTP;
import org.apache.commons.net.ftp.FTPClient;
import org.apache.commons.net.ftp.FTPReply;

public class FTPUploader extends AsyncTask<Void, Void, Boolean> {

    private static final String TAG = "FTPUploader";
    private final String username;
    private final String password;
    private final File fileToSend;
    /**
     * May be null, in which case the upload still runs but no toast is shown.
     */
    private final Context context;
    private final String ftpAddress;
    private final int port;

    public FTPUploader(String ftpAddress, int port, String username, String password, File fileToSend, Context context) {
        this.ftpAddress = ftpAddress;
        this.port = port;
        this.username = username;
        this.password = password;
        this.fileToSend = fileToSend;
        this.context = context;
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        FTPClient ftpClient = new FTPClient();
        // 10000 ms, so 10 seconds, limits only how long opening the connection may take.
        ftpClient.setConnectTimeout(10000);
        try {
            ftpClient.connect(ftpAddress, port);

            // The socket can open while the server still answers with a non-success code, so the
            // greeting reply is checked before login.
            if (!FTPReply.isPositiveCompletion(ftpClient.getReplyCode())) {
                ftpClient.disconnect();
                Log.e(TAG, "FTP \u0441\u0435\u0440\u0432\u0435\u0440 \u043e\u0442\u043a\u043b\u043e\u043d\u0438\u043b \u0441\u043e\u0435\u0434\u0438\u043d\u0435\u043d\u0438\u0435.");
                return false;
            }

            // A rejected login returns false rather than throwing, so it is checked here.
            if (!ftpClient.login(username, password)) {
                ftpClient.disconnect();
                Log.e(TAG, "\u041d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c \u0432\u043e\u0439\u0442\u0438 \u043d\u0430 FTP \u0441\u0435\u0440\u0432\u0435\u0440.");
                return false;
            }

            // Binary type sends the bytes unchanged, without ASCII line-ending conversion.
            ftpClient.setFileType(FTP.BINARY_FILE_TYPE);
            ftpClient.enterLocalPassiveMode();

            // Try-with-resources closes the local stream before logout, even on the early false
            // return.
            try (BufferedInputStream fileInputStream = new BufferedInputStream(new FileInputStream(fileToSend))) {
                if (!ftpClient.storeFile(fileToSend.getName(), fileInputStream)) {
                    Log.e(TAG, "\u041d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c \u043f\u0435\u0440\u0435\u0434\u0430\u0442\u044c \u0444\u0430\u0439\u043b \u043d\u0430 FTP \u0441\u0435\u0440\u0432\u0435\u0440. \u041e\u0442\u0432\u0435\u0442 \u0441\u0435\u0440\u0432\u0435\u0440\u0430: " + ftpClient.getReplyString());
                    return false;
                }
            }
            ftpClient.logout();
            return true;
        } catch (IOException e) {
            // Any IOException, including a connect timeout or a missing local file, ends as false.
            Log.e(TAG, "\u041f\u0440\u043e\u0438\u0437\u043e\u0448\u043b\u0430 \u043e\u0448\u0438\u0431\u043a\u0430 \u0432\u043e \u0432\u0440\u0435\u043c\u044f \u043f\u0435\u0440\u0435\u0434\u0430\u0447\u0438 \u0444\u0430\u0439\u043b\u0430: " + e.getMessage());
            return false;
        } finally {
            // Runs after every return path, so the connection is always dropped; errors while
            // disconnecting are ignored.
            if (ftpClient.isConnected()) {
                try {
                    ftpClient.disconnect();
                } catch (IOException e) {
                }
            }
        }
    }

    @Override
    protected void onPostExecute(Boolean result) {
        super.onPostExecute(result);
        if (context != null) {
            if (result) {
                Toast.makeText(context, "\u0424\u0430\u0439\u043b \u0443\u0441\u043f\u0435\u0448\u043d\u043e \u0437\u0430\u0433\u0440\u0443\u0436\u0435\u043d \u043d\u0430 \u0441\u0435\u0440\u0432\u0435\u0440 FTP.", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(context, "\u041d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c \u0437\u0430\u0433\u0440\u0443\u0437\u0438\u0442\u044c \u0444\u0430\u0439\u043b \u043d\u0430 \u0441\u0435\u0440\u0432\u0435\u0440 FTP", Toast.LENGTH_SHORT).show();
            }
        }
    }
}

/*
 * Runs doInBackground on a new thread, then posts onPostExecute to the given activity's UI thread.
 * The second step therefore starts only after the first has returned, and it may touch views. Each
 * execute call starts a fresh thread. count is only written to the log lines and stays 1.
 */
package authy.secure.authenticator.code.ImportExport;

import android.app.Activity;
import android.util.Log;

public abstract class BackgroundTask {

    private Activity activity;
    int count;
    public BackgroundTask(Activity activity) {

        this.activity = activity;
        count = 1;
    }

    private void startBackground() {

        new Thread(new Runnable() {
            public void run() {


                Log.d("Count  -:", "count doInBackground:- " + count);
                doInBackground();
                activity.runOnUiThread(new Runnable() {
                    public void run() {

                        onPostExecute();

                        Log.d("Count -:", "count onPostExecute:- " + count);

                    }
                });
            }
        }).start();
    }

    public void execute() {
        startBackground();
    }

    public abstract void doInBackground();

    public abstract void onPostExecute();
}

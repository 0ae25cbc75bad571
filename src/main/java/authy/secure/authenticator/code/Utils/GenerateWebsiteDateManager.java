package authy.secure.authenticator.code.Utils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class GenerateWebsiteDateManager {
    public static String getFormattedDate(Date date) {
        DateFormat dayFormat = new SimpleDateFormat("MMM d");
        String dateString = dayFormat.format(date);
        String today = new SimpleDateFormat("yyyy MMM d").format(Calendar.getInstance().getTime());
        // If the year, month and day match today, only the time is shown, e.g. 14:05; otherwise
        // e.g. "Mar 4".
        if(new SimpleDateFormat("yyyy MMM d").format(date).equals(today))
            return new SimpleDateFormat("HH:mm").format(date);
        return dateString;
    }
}

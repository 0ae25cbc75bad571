package authy.secure.authenticator.code.Guidepackage.ModelClass;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Answer of getallsocial.php. Each entry of data is [name, logo URL, website].
 */
public class SocialModel {

    @SerializedName("data")
    public ArrayList<ArrayList<String>> data;

    public ArrayList<ArrayList<String>> getData() {
        return data;
    }

    public void setData(ArrayList<ArrayList<String>> data) {
        this.data = data;
    }
}

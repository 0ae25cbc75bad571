/*
 * Wraps the guide response: Gson maps the "success" number and the "data" array, turning each
 * element into a DataItemModel. When the JSON has no "data" key, the list is left null, and
 * getData returns that null.
 */
package authy.secure.authenticator.code.Guidepackage.ModelClass.GuideModel;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class RootGuideModel {

    @SerializedName("success")
    public int success;
    @SerializedName("data")
    public ArrayList<DataItemModel> data;

    public RootGuideModel(int success, ArrayList<DataItemModel> data) {
        this.success = success;
        this.data = data;
    }

    public int getSuccess() {
        return success;
    }

    public void setSuccess(int success) {
        this.success = success;
    }

    public ArrayList<DataItemModel> getData() {
        return data;
    }

    public void setData(ArrayList<DataItemModel> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "RootGuideModel{" +
                "success=" + success +
                ", data=" + data +
                '}';
    }
}

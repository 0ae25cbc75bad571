/*
 * Holds one guide step as four strings that Gson fills from the JSON keys named in the
 * annotations. GuideAdapter reads the step title, subtitle and image address through the getters
 * and hides any view whose value is null or empty. The title field is carried here, but that
 * adapter does not read it. toString prints all four values for logging.
 */
package authy.secure.authenticator.code.Guidepackage.ModelClass.GuideModel;

import com.google.gson.annotations.SerializedName;

public class DataItemModel {

    @SerializedName("title")
    public String title;
    @SerializedName("step_title")
    public String step_title;
    @SerializedName("sub_title")
    public String sub_title;
    @SerializedName("images")
    public String images;

    public DataItemModel(String title, String step_title, String sub_title, String images) {
        this.title = title;
        this.step_title = step_title;
        this.sub_title = sub_title;
        this.images = images;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getStep_title() {
        return step_title;
    }

    public void setStep_title(String step_title) {
        this.step_title = step_title;
    }

    public String getSub_title() {
        return sub_title;
    }

    public void setSub_title(String sub_title) {
        this.sub_title = sub_title;
    }

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }

    @Override
    public String toString() {
        return "DataItemModel{" +
                "title='" + title + '\'' +
                ", step_title='" + step_title + '\'' +
                ", sub_title='" + sub_title + '\'' +
                ", images='" + images + '\'' +
                '}';
    }
}

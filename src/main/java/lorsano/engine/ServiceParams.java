package lorsano.engine;

public class ServiceParams {

    public String text;

    public void setText(String text){
        this.text = text;
    }

    /**
     * The label is not kept; this object holds only the text.
     */
    public void setLanguage(String label){

    }
    public String getText(){
        return text;
    }
}

/*
 * Scores one constitution type from a list of chosen answer values and carries the result between
 * Android components as a Parcelable or out as JSON. A list given to the two-argument constructor
 * or to setPhysiqueResult is summed by MeasureScore, which also stores the sum in PhysiqueScore.
 * That sum and the list length then go to MeasureTrans for the converted score. The four-argument
 * constructor and the plain score setters store values as given, without recomputing.
 */
package com.galtatec.lib_common.DataModel.QuestionNaire;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/*
关于九种体质记录的问题
 */
public class NinePhysiqueScore implements Parcelable {

    private String PhysiqueName ="";  //体质的名字
    private float PhysiqueScore =0.0f;   //体质分数，计算选择的答案累计分数
    private float PhysiqueTrans =0f;   //体质转换分，转换公式=（原始分-问题数）*100/（问题数*4）  结果保存两位小数
    private ArrayList<Integer> PhysiqueResult =new ArrayList<>();  //问题答案的结果，选择的是第几个答案存第几个

    /**
     * Reads fields in the same order writeToParcel writes them. The answer list is read last,
     * into PhysiqueResult.
     */
    protected NinePhysiqueScore(Parcel in) {
        PhysiqueName = in.readString();
        PhysiqueScore = in.readFloat();
        PhysiqueTrans = in.readFloat();
        in.readList(PhysiqueResult, Integer.class.getClassLoader());
    }

    public static final Creator<NinePhysiqueScore> CREATOR = new Creator<NinePhysiqueScore>() {
        @Override
        public NinePhysiqueScore createFromParcel(Parcel in) {
            return new NinePhysiqueScore(in);
        }

        @Override
        public NinePhysiqueScore[] newArray(int size) {
            return new NinePhysiqueScore[size];
        }
    };

    public  NinePhysiqueScore(String PhysiqueName){
        this.PhysiqueName =PhysiqueName;

    }
    /**
     * Keeps the passed score and converted score as they are, even if they do not agree with the
     * list, whose contents are copied.
     */
    public NinePhysiqueScore(String PhysiqueName,float PhysiqueScore,float PhysiqueTrans,ArrayList<Integer> PhysiqueResult){
        this.PhysiqueName =PhysiqueName;
        this.PhysiqueScore =PhysiqueScore;
        this.PhysiqueTrans =PhysiqueTrans;
        this.PhysiqueResult.clear();
        this.PhysiqueResult.addAll(PhysiqueResult);
    }

    public NinePhysiqueScore(String PhysiqueName,ArrayList<Integer> PhysiqueResult){
        this.PhysiqueName =PhysiqueName;
        this.PhysiqueResult.clear();
        this.PhysiqueResult.addAll(PhysiqueResult);
        // MeasureScore runs first and sets PhysiqueScore as a side effect, so both score fields
        // are filled when this returns.
        PhysiqueTrans =MeasureTrans(MeasureScore(),this.PhysiqueResult.size());
        Log.d("PhysiqueTrans",""+PhysiqueTrans);
    }

    /**
     * Writes the keys name, result (answer values in list order), score and trans; a JSONException
     * is printed, and the partly filled object is still returned.
     */
    public JSONObject output_json(){
        JSONObject jsonObject=new JSONObject();
        try{
            jsonObject.put("name",PhysiqueName);
            JSONArray jsonArray=new JSONArray();
            for(int i=0;i<PhysiqueResult.size();i++){
                jsonArray.put(PhysiqueResult.get(i));
            }
            jsonObject.put("result",jsonArray);
            jsonObject.put("score",PhysiqueScore);
            jsonObject.put("trans",PhysiqueTrans);

        }catch (JSONException e){
            e.printStackTrace();
        }
        return  jsonObject;
    }

    /*
    计算问卷分数
     */
    public float MeasureScore(){
        PhysiqueScore =0;
        for(int i=0;i<PhysiqueResult.size();i++){
            PhysiqueScore += PhysiqueResult.get(i);
        }
        Log.d("PhysiqueScore",""+ PhysiqueScore);
        return PhysiqueScore;
    }

    /*
    根据体质判定时，根据收年分值转化为百分制
     */

    public  float MeasureTrans(float scroe,int itemNumber){
        Log.d("TiZhiScroe","scroe:"+scroe+"  itemNumber:"+itemNumber);
        // Subtracting itemNumber and dividing by four times itemNumber maps answers of 1 to 5 onto
        // 0 to 100: 7 items summing to 20 give (20-7)*100/28, about 46.4286.
        float trans =(scroe-itemNumber)*100/(itemNumber*4);
        Log.d("TiZhiScroe",""+trans);
        // Rounding trans*100 keeps two decimals, so 46.4286 becomes 4643 and then 46.43; an empty
        // list gives 0/0, which is NaN, and Math.round turns NaN into 0, so the result is 0.
        return (float) Math.round(trans*100)/100;
    }

    public String getPhysiqueName() {
        return PhysiqueName;
    }

    public void setPhysiqueName(String physiqueName) {
        PhysiqueName = physiqueName;
    }

    public float getPhysiqueScore() {
        return PhysiqueScore;
    }

    public void setPhysiqueScore(float physiqueScore) {
        PhysiqueScore = physiqueScore;
    }

    public float getPhysiqueTrans() {
        return PhysiqueTrans;
    }

    public void setPhysiqueTrans(float physiqueTrans) {
        PhysiqueTrans = physiqueTrans;
    }

    public ArrayList<Integer> getPhysiqueResult() {
        return PhysiqueResult;
    }

    public void setPhysiqueResult(ArrayList<Integer> physiqueResult) {
        PhysiqueResult.clear();
        this.PhysiqueResult.addAll(physiqueResult);
        PhysiqueTrans=MeasureTrans(MeasureScore(),PhysiqueResult.size());
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(PhysiqueName);
        parcel.writeFloat(PhysiqueScore);
        parcel.writeFloat(PhysiqueTrans);
        // The write order must match the read order in the Parcel constructor, or values land in
        // the wrong fields.
        parcel.writeList(PhysiqueResult);
    }
}

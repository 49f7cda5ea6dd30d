/*
 * Holds one question's option set as a LitePal record: the questionnaire and question it belongs
 * to, the option ids, the HygOptions objects and a selection flag. Both list setters copy into the
 * lists the object already owns, and both getters return those same lists, so edits through a
 * getter change the stored data.
 */
package com.galtatec.lib_common.DataModel.QuestionNaire;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.LitePalSupport;

/*
选项实体类
 */
public class HygSubjectOptions extends LitePalSupport {
    /*
        id:   选项卡id
        QuestionNaireName：  问卷名
        QuestionNaireId： 问卷列表id
        SubjectId：  试题列表id
        list_options_id:  选项卡列表id
        list_options:     选项列表
     */
    private int id =0;
    private String QuestionNaireName = "";
    private int QuestionNaireId =0;
    private int SubjectId =0;
    private List<Integer> list_options_id = new ArrayList<>();
    private List<HygOptions>  list_options  = new ArrayList<>();

    /**
     * Starts false, meaning nothing is selected, and only setSelectCheck changes it.
     */
    private boolean SelectCheck =false;   //选项反选标志 false ，未选择状态

    public HygSubjectOptions(){}

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getQuestionNaireName() {
        return QuestionNaireName;
    }

    public void setQuestionNaireName(String questionNaireName) {
        QuestionNaireName = questionNaireName;
    }

    public int getQuestionNaireId() {
        return QuestionNaireId;
    }

    public void setQuestionNaireId(int questionNaireId) {
        QuestionNaireId = questionNaireId;
    }

    public int getSubjectId() {
        return SubjectId;
    }

    public void setSubjectId(int subjectId) {
        SubjectId = subjectId;
    }

    public List<Integer> getList_options_id() {
        return list_options_id;
    }

    /**
     * Clears first and then adds every element, so the stored list ends up holding exactly the
     * passed contents; later changes to the caller's list do not reach this object, and a null
     * argument makes addAll throw NullPointerException after the old contents are already gone.
     */
    public void setList_options_id(List<Integer> list_options_id) {
        this.list_options_id.clear();
        this.list_options_id.addAll(list_options_id);
    }

    public List<HygOptions> getList_options() {
        return list_options;
    }

    public void setList_options(List<HygOptions> list_options) {
        this.list_options.clear();
        this.list_options.addAll(list_options);
    }

    public boolean isSelectCheck() {
        return SelectCheck;
    }

    public void setSelectCheck(boolean selectCheck) {
        SelectCheck = selectCheck;
    }
}

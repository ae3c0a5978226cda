/*
 * Holds one weighment's fields as strings. The six-argument constructor leaves tFilename null. The
 * seven-argument one chains to it and then sets the file name.
 */
package droidninja.filepicker.Database;

// One weighment of a HHT document as read from DOC_TABLE_TMP.
public class DocPrevModel {
    private String tSupId, tFieldNo, tWeighmentNo, tAreaCovered, tPlkType, tweight, tFilename;

    /**
     * measure_no is kept as the weighment number and are_cov as the area covered.
     */
    public DocPrevModel(String sup_id, String field_no, String measure_no, String are_cov, String plk, String weight) {
        this.tSupId = sup_id;
        this.tFieldNo = field_no;
        this.tWeighmentNo = measure_no;
        this.tAreaCovered = are_cov;
        this.tPlkType = plk;
        this.tweight = weight;
    }

    /**
     * Chaining keeps the six shared assignments in one place, so both constructors fill them the
     * same way.
     */
    public DocPrevModel(String sup_id, String field_no, String measure_no, String are_cov, String plk, String weight, String filename) {
        this(sup_id, field_no, measure_no, are_cov, plk, weight);
        this.tFilename = filename;
    }

    public String gettSupId() { return tSupId; }
    public String gettFieldNo() { return tFieldNo; }
    public String gettWeighmentNo() { return tWeighmentNo; }
    public String gettAreaCovered() { return tAreaCovered; }
    public String gettPlkType() { return tPlkType; }
    public String getTweight() { return tweight; }
}

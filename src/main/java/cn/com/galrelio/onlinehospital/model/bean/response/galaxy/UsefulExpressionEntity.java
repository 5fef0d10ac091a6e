/*
 * Mutable holder for a piece of text content, with an optional id and group id. The id and group
 * id are boxed Long values, so they stay null until a constructor or setter supplies them.
 */
package cn.com.galrelio.onlinehospital.model.bean.response.galaxy;

public class UsefulExpressionEntity {
    private String content;
    private Long groupId;
    private Long id;

    /**
     * Leaves both groupId and id null.
     */
    public UsefulExpressionEntity(String content) {
        this.content = content;
    }

    public String getContent() {
        return this.content;
    }

    public Long getGroupId() {
        return this.groupId;
    }

    public Long getId() {
        return this.id;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setGroupId(Long groupId) {
        this.groupId = groupId;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Leaves id null; the arguments come as content, then groupId.
     */
    public UsefulExpressionEntity(String content, Long groupId) {
        this.content = content;
        this.groupId = groupId;
    }

    /**
     * The argument order differs from the two-argument form: id comes before groupId. Both are
     * Long, so passing them swapped still compiles and silently stores them in the wrong fields.
     */
    public UsefulExpressionEntity(String content, Long id, Long groupId) {
        this.content = content;
        this.id = id;
        this.groupId = groupId;
    }
}

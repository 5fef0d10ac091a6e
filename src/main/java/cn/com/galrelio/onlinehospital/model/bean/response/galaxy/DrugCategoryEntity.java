package cn.com.galrelio.onlinehospital.model.bean.response.galaxy;

/**
 * A drug category of the category menu. selected is the menu's own state and is not sent by the
 * server.
 */
public class DrugCategoryEntity {
    private String id;
    private String name;
    private boolean selected;

    public DrugCategoryEntity() {
    }

    public DrugCategoryEntity(String name, boolean selected) {
        this.name = name;
        this.selected = selected;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}

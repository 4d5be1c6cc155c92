/*
 * Holds a goods type name with selection and two editing flags, all false and null until set.
 */
package com.brisanex.haohansdjh.entity.shopcart;

public class StoreInfo {

    private String goodsTypeName;
    /**
     * Accessors isEditor and setEditor expose this field as the bean property "editor".
     */
    private boolean isEditor;
    /**
     * Public as well as wrapped by isChoosed and setChoosed, so both routes change the same flag.
     */
    public boolean isChoosed;
    private int flag;
    /**
     * Capitalised field name; its accessors expose it as the bean property "actionBarEditor".
     */
    private boolean ActionBarEditor;
    public boolean isActionBarEditor() {
        return ActionBarEditor;
    }

    public void setActionBarEditor(boolean actionBarEditor) {
        ActionBarEditor = actionBarEditor;
    }

    public String getGoodsTypeName() {
        return goodsTypeName;
    }

    public boolean isChoosed() {
        return isChoosed;
    }

    public boolean isEditor() {
        return isEditor;
    }

    public void setChoosed(boolean choosed) {
        isChoosed = choosed;
    }

    public void setEditor(boolean editor) {
        isEditor = editor;
    }

    public void setGoodsTypeName(String goodsTypeName) {
        this.goodsTypeName = goodsTypeName;
    }

}

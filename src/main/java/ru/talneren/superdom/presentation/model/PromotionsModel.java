package ru.talneren.superdom.presentation.model;

/**
 * The promotions of an offer or a project: {"data":{"items":[{"id","title","description"}]}}.
 */
public class PromotionsModel extends BaseModel {

    /**
     * type is "offers" or "projects".
     */
    public void load(String type, String id, JsonCallback cb) {
        get("api/" + type + "/" + id + "/promotions", cb);
    }
}

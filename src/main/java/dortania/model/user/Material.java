/*
 * Holds four per-user int counters, hearts, stamina, keys and tickets, as private Gson-mapped
 * fields defaulting to 0. Setters overwrite with any int, negatives included, without adding or
 * clamping; UserID has no accessor, so only Gson touches it.
 */
package dortania.model.user;

import com.google.gson.annotations.SerializedName;

public class Material {
    @SerializedName("UserID")
    private String UserID;
    @SerializedName("hearts")
    private int hearts = 0;
    @SerializedName("stamina")
    private int stamina = 0;
    @SerializedName("keys")
    private int keys = 0;
    @SerializedName("tickets")
    private int tickets = 0;

    public int getHearts() {
        return hearts;
    }

    public int getKeys() {
        return keys;
    }

    public int getStamina() {
        return stamina;
    }

    public int getTickets() {
        return tickets;
    }

    public void setHearts(int hearts) {
        this.hearts = hearts;
    }

    public void setKeys(int keys) {
        this.keys = keys;
    }

    public void setStamina(int stamina) {
        this.stamina = stamina;
    }

    public void setTickets(int tickets) {
        this.tickets = tickets;
    }
}

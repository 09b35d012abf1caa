/*
 * Holds a material together with an amount and a probability, read through getters. The shorter
 * constructors set the amount, the probability, or both, to 1.
 */
package jalveto.utils;

import java.beans.ConstructorProperties;

import org.bukkit.Material;

public class BlockData {

    private Material material;
    private int amount;
    private float propability;

    /**
     * ConstructorProperties names the parameters, so java.beans tools can map these properties
     * onto this constructor.
     */
    @ConstructorProperties({"material", "amount", "propability"})
    public BlockData(Material material, int amount, float propability) {
        this.material = material;
        this.amount = amount;
        this.propability = propability;
    }

    public Material getMaterial() {
        return material;
    }

    public int getAmount() {
        return amount;
    }

    public float getPropability() {
        return propability;
    }

    public BlockData(Material material) {
        this.material = material;
        this.amount = 1;
        this.propability = 1;
    }

    public BlockData(Material material, int amount) {
        this.material = material;
        this.amount = amount;
        this.propability = 1;
    }
}

/*
 * Builds named items for subclasses such as PlayerJoin, and holds a static instance field that
 * getInstance returns.
 */
package jalveto.utils;

import java.util.ArrayList;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStackUtils{
	
	  public static ItemStackUtils instance;
	  
	  public ItemStack createItem(Material material, int number, int type, String name, String lore){
	      // type is the item's data value, cast to byte. The lore is a single line holding the
	      // given text.
	      ItemStack i = new ItemStack(material, number, (byte) type);
	      ItemMeta iM = i.getItemMeta();
	      ArrayList<String> Lore = new ArrayList<>();
	      Lore.add(lore);
	      iM.setLore(Lore);
	      iM.setDisplayName(name);
	      i.setItemMeta(iM);
	      return i;
	  }
	  
	    public static ItemStackUtils getInstance() {
	        return instance;
	    }
}

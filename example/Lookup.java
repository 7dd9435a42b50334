/*
 * Looks up the nested R class named by the first argument and reads its static field named by the
 * second, printing array ids one per line in eight-digit hex, styleable scalars as plain decimals,
 * and any other value in hex.
 */
import java.lang.reflect.Field;

/** Prints what the resource table R holds under a type and a name, e.g. "string app_name". */
public class Lookup {
    public static void main(String[] args) throws IllegalAccessException {
        Field field;
        try {
            field = Class.forName("obnoDor.puzzlegames.R$" + args[0]).getField(args[1]);
        } catch (ClassNotFoundException | NoSuchFieldException e) {
            System.err.println("R holds no " + args[0] + " named " + args[1]);
            System.exit(1);
            // Needed so field counts as definitely assigned below.
            return;
        }
        Object value = field.get(null);
        if (value instanceof int[]) {
            for (int id : (int[]) value) {
                System.out.println(String.format("0x%08x", id));
            }
        } else if (args[0].equals("styleable")) {
            System.out.println(value);
        } else {
            System.out.println(String.format("0x%08x", value));
        }
    }
}

/*
 * Turns command-line arguments into a PvpPrincipal and prints what a service would read from it:
 * userID, cn, the gvSecClass digit, a role name, then any number of key=value role parameters.
 * main builds one Role from the parameters and hands it to a User record, whose roles() streams
 * that list.
 */
import at.mimetor.pvp.principal.PvpPrincipal;
import at.mimetor.pvp.principal.PvpPrincipal.Right;
import at.mimetor.pvp.principal.PvpPrincipal.Sicherheitsklasse;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/** Implements PvpPrincipal as a service would, for a user given on the command line. */
public class PvpPrincipalExample {

  /** One role; each parameter key maps to all of its values. */
  record Role(String name, Map<String, List<String>> parameters) implements Right {
    @Override
    public Stream<String> valuesOfParameter(String parameterName) {
      // A key that was never given yields an empty stream rather than null.
      return parameters.getOrDefault(parameterName, List.of()).stream();
    }
  }

  /** The authenticated user with its attributes. */
  record User(String userID, String cn, String participantId, String gvOuId, String ou,
      Optional<String> gvOuOKZ, Sicherheitsklasse gvSecClass, Optional<String> mail,
      Optional<String> tel, Optional<String> gvGid, Optional<String> gvFunction,
      Optional<String> gvBpk, List<Role> rights) implements PvpPrincipal {
    @Override
    public Stream<Role> roles() {
      return rights.stream();
    }
  }

  public static void main(String[] args) {
    // Matches args[2] against each constant's toString, so "2" selects the constant printed as
    // "2".
    Sicherheitsklasse secClass = Arrays.stream(Sicherheitsklasse.values())
        .filter(s -> s.toString().equals(args[2])).findFirst()
        .orElseThrow(() -> new IllegalArgumentException("gvSecClass is 0 to 3: " + args[2]));
    // Splitting at the first "=" keeps later ones in the value, and repeated keys gather in order:
    // "a=1 a=2 b=x=y" gives {a=[1, 2], b=[x=y]}.
    Map<String, List<String>> parameters = Arrays.stream(args, 4, args.length)
        .map(p -> p.split("=", 2))
        .collect(Collectors.groupingBy(p -> p[0], LinkedHashMap::new,
            Collectors.mapping(p -> p[1], Collectors.toList())));
    Optional<String> none = Optional.empty();
    // Only arguments 0 to 3 fill fields; the rest stay empty.
    PvpPrincipal user = new User(args[0], args[1], "", "", "", none, secClass, none, none, none,
        none, none, List.of(new Role(args[3], parameters)));
    System.out.println("cn: " + user.cn());
    System.out.println("userID: " + user.userID());
    System.out.println("gvSecClass: " + user.gvSecClass());
    user.roles().forEach(role -> {
      System.out.println("role: " + role.name());
      parameters.keySet().forEach(key ->
          System.out.println("  " + key + " = " + role.valuesOfParameter(key).toList()));
    });
  }
}

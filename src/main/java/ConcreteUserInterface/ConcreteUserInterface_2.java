package ConcreteUserInterface;

// interface concrete (CUI) d'un widget plastique : type sous lequel l'AUI,
// l'interaction et les facettes la gardent
public abstract class ConcreteUserInterface_2 {
}

package unnamed;

public class PuzzleData {

    // Certificate data with the MAC bytes removed
    public byte[] certData;

    // MAC bytes collected from the puzzle
    public byte[] mac;
}
